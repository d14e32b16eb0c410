package app.medinfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.models.PresSpinnerItem;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Row text comes from fragment.prescriptionItems, not from the list given to ArrayAdapter. Both
 * must stay in the same order.
 */
public final class PresSpinnerAdapter extends ArrayAdapter<PresSpinnerItem> {
    public final MedInfoWithPresFragment fragment;
    public final Spinner spinner;

    public PresSpinnerAdapter(MedInfoWithPresFragment medInfoWithPresFragment, Spinner spinner, Context context, ArrayList arrayList) {
        // The layout and text view ids are passed for ArrayAdapter's own use. This class builds
        // rows itself in bindView.
        super(context, R.layout.prescription_spinner_item, R.id.tv_pres_name, arrayList);
        this.fragment = medInfoWithPresFragment;
        this.spinner = spinner;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return bindView(view, i);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return bindView(view, i);
    }

    public final View bindView(View view, int i) {

        ViewGroup root = null;

        // A recycled convertView is reused; a new row is inflated only when none is supplied.
        if (view == null) {
            view = this.fragment.getLayoutInflater().inflate((int) R.layout.prescription_spinner_item, root);
        }
        View findViewById = view.findViewById(R.id.tv_pres_name);
        TextView textView = (TextView) findViewById;
        ArrayList<PresSpinnerItem> arrayList = ((MedInfoWithPresFragment) this.fragment).prescriptionItems;

        // A null list leaves the row text null. Otherwise i must be within the list.
        PresSpinnerItem item = arrayList != null ? arrayList.get(i) : null;
        textView.setText(item != null ? item.getName() : null);
        Spinner spinner = this.spinner;
        int i2 = R.color.spinner_text_selected;
        // Only the spinner's current position gets the selected colour. A null spinner makes every
        // row use the unselected colour.
        if (spinner == null || i != spinner.getSelectedItemPosition()) {
            i2 = R.color.spinner_text_unselected;
        }

        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), i2));
        return view;
    }
}
