package dortaren.coroutines;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.model.SpinnerItem;
import kotlin.jvm.internal.Intrinsics;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;

/**
 * Spinner adapter that draws each medicine type with its icon and label and tints the selected
 * one.
 */
public final class MedTypeAdapter extends ArrayAdapter<SpinnerItem> {
    public final DortaRenFragment fragment;
    public final Spinner spinner;

    public MedTypeAdapter(DortaRenFragment dortaRenFragment, Spinner spinner, Context context, SpinnerItem[] spinnerItemArr) {
        // Resource 0 is passed because both view methods inflate their own layout and never use a
        // built-in one.
        super(context, 0, spinnerItemArr);
        this.fragment = dortaRenFragment;
        this.spinner = spinner;
    }

    /**
     * A new view is inflated on every call, and a recycled view is never reused.
     */
    public final View createView(int i) {
        View inflate = this.fragment.i().inflate(R.layout.spinner_item_icon, (ViewGroup) null);
        ImageView iconView = (ImageView) inflate.findViewById(R.id.iconView);
        TextView labelText = (TextView) inflate.findViewById(R.id.labelText);
        // Rows come from the fragment's medTypes, not from the array given to the constructor, so
        // the two must match in order and length.
        SpinnerItem item = this.fragment.medTypes[i];
        iconView.setImageResource(item.imageResId);
        labelText.setText(item.text);
        // With no spinner, no row is highlighted.
        boolean isSelected = !(this.spinner == null) && i == this.spinner.getSelectedItemPosition();
        Context context = this.fragment.R();
        // The selected type is highlighted
        if (isSelected) {
            iconView.setImageTintList(ColorStateList.valueOf(g1.a_2.c_2.a(context, R.color.blue_app)));
            labelText.setTextColor(g1.a_2.c_2.a(this.fragment.R(), R.color.blue_app));
        } else {
            iconView.setImageTintList(ColorStateList.valueOf(g1.a_2.c_2.a(context, R.color.textBlack)));
            labelText.setTextColor(g1.a_2.c_2.a(this.fragment.R(), R.color.textBlack));
        }
        return inflate;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return createView(i);
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return createView(i);
    }
}
