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
 * Rows are built from fragment.medTypes, not from the array given to the constructor. Both must
 * have the same length and order.
 */
public final class FormSpinnerAdapter extends ArrayAdapter<SpinnerItem> {
    public final MedInfoWithPresFragment fragment;
    public final Spinner spinner;


    public FormSpinnerAdapter(
            MedInfoWithPresFragment medInfoWithPresFragment,
            Spinner spinner,
            Context context,
            SpinnerItem[] spinnerItemArr) {
        // Resource 0 is used because getView and getDropDownView are overridden, so ArrayAdapter
        // never inflates a layout itself.
        super(context, 0, spinnerItemArr);
        this.fragment = medInfoWithPresFragment;
        this.spinner = spinner;
    }

    /**
     * A new view is inflated on every call and convertView is ignored. With a null root, the
     * layout's root parameters are not applied.
     */
    public final View buildFormView(int i) {
        MedInfoWithPresFragment medInfoWithPresFragment = this.fragment;
        View inflate = medInfoWithPresFragment.getLayoutInflater().inflate(R.layout.dosage_form_item, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.ic_med);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_form_name);
        // i must be a valid index into medTypes.
        SpinnerItem spinnerItem = medInfoWithPresFragment.medicineForms[i];
        imageView.setImageResource(spinnerItem.imageResId);


        textView.setText(spinnerItem.text);

        Spinner spinner = this.spinner;

        // Only the spinner's current position is highlighted. With no spinner, every row uses the
        // unselected colour.
        boolean z = spinner != null && i == spinner.getSelectedItemPosition();
        int colorRes;

        if (z) {
            // Selected
            colorRes = R.color.spinner_text_selected;
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(medInfoWithPresFragment.requireContext(), R.color.spinner_text_selected)));

        } else {
            // Unselected
            colorRes = R.color.spinner_text_unselected;
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(medInfoWithPresFragment.requireContext(), R.color.spinner_text_unselected)));

        }

        // The text uses the same colour as the icon tint chosen above.
        textView.setTextColor(ContextCompat.getColor(medInfoWithPresFragment.requireContext(), colorRes));


        return inflate;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return buildFormView(i);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return buildFormView(i);
    }
}
