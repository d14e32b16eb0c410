/*
 * Draws each dosage-form row with an icon and a name from the fragment. The closed spinner and its
 * drop-down list are drawn the same way. A row's icon tint and text colour use the selected colour
 * only when its position equals the spinner's current selection. DoseUnitSpinnerListener calls
 * notifyDataSetChanged after each pick, so rows are rebuilt with the new colours.
 */
package app.medinfo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;

import app.model.SpinnerItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows are built from fragment.medicineForms, not from the array given to the constructor. Both must
 * have the same length and order.
 */
public final class FormSpinnerAdapter extends ArrayAdapter<SpinnerItem> {
    public final MedInfoWithPresFragment fragment;
    public final Spinner spinner;


    public FormSpinnerAdapter(
            MedInfoWithPresFragment fragment,
            Spinner spinner,
            Context context,
            SpinnerItem[] items) {
        // Layout id 0 is harmless because both view methods build their own row. The array given
        // here still sets getCount, which is why it must match medicineForms in length.
        super(context, 0, items);
        this.fragment = fragment;
        this.spinner = spinner;
    }

    public final View buildFormView(int position) {
        // A new row is inflated on every call and convertView is never reused, so each refresh
        // inflates every visible row again.
        View itemView = fragment.getLayoutInflater().inflate(R.layout.dosage_form_item, null);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.ic_med);
        TextView textView = (TextView) itemView.findViewById(R.id.tv_form_name);
        // position must be a valid index into medicineForms.
        SpinnerItem item = fragment.medicineForms[position];
        imageView.setImageResource(item.imageResId);


        textView.setText(item.text);


        // A null spinner counts as having no selection, so every row is then drawn unselected.
        // With position 2 selected, only row 2 gets the selected colours.
        boolean isSelected = spinner != null && position == spinner.getSelectedItemPosition();
        int colorRes;

        if (isSelected) {
            // Selected
            colorRes = R.color.spinner_text_selected;
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.spinner_text_selected)));

        } else {
            // Unselected
            colorRes = R.color.spinner_text_unselected;
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.spinner_text_unselected)));

        }

        // The text uses the same colour resource chosen for the icon tint, so icon and name always
        // match.
        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));


        return itemView;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The drop-down rows share this builder with getView, so they show the same icon and the
        // same selection colouring.
        return buildFormView(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return buildFormView(position);
    }
}
