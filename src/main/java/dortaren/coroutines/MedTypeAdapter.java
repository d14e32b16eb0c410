/*
 * Supplies the rows of the medicine-type spinner, each with an icon and a label taken from the
 * fragment's spinnerItems. The spinner's selected position is tinted with one colour and every
 * other row with another. The closed spinner view and each drop-down row both come from
 * createView.
 */
package dortaren.coroutines;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.model.SpinnerItem;
import kotlin.jvm.internal.Intrinsics;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;

public final class MedTypeAdapter extends ArrayAdapter<SpinnerItem> {
    public final DortaRenFragment fragment;
    public final Spinner spinner;

    public MedTypeAdapter(DortaRenFragment dortaRenFragment, Spinner spinner, Context context, SpinnerItem[] spinnerItems) {
        super(context, 0, spinnerItems);
        this.fragment = dortaRenFragment;
        this.spinner = spinner;
    }

    public final View createView(int position) {
        // A new row is inflated with a null parent on every call, and the recycled view passed to
        // getView or getDropDownView is never reused.
        View row = this.fragment.getLayoutInflater().inflate(R.layout.dosage_form_item, null);
        ImageView iconView = row.findViewById(R.id.ic_med);
        TextView labelText = row.findViewById(R.id.tv_form_name);
        // The item is read from the fragment's spinnerItems, not from the array given to the
        // constructor, so position has to be a valid index into the fragment's array.
        SpinnerItem item = this.fragment.spinnerItems[position];
        iconView.setImageResource(item.imageResId);
        labelText.setText(item.text);
        // A null spinner counts as nothing selected, so every row then gets the unselected colour.
        // The highlight only follows a new selection once the rows are rebuilt, for example after
        // notifyDataSetChanged.
        boolean isSelected = !(this.spinner == null) && position == this.spinner.getSelectedItemPosition();
        Context context = this.fragment.requireContext();
        // The selected type is highlighted
        if (isSelected) {
            iconView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.spinner_text_selected)));
            labelText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.spinner_text_selected));
        } else {
            iconView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.spinner_text_unselected)));
            labelText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.spinner_text_unselected));
        }
        return row;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return createView(position);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return createView(position);
    }
}
