/*
 * Shows prescription names in a spinner. Each row's name is read from fragment.prescriptionItems,
 * not from the list given to the constructor. The text is coloured by whether the row is the
 * spinner's current selection. A recycled convertView is reused when one is passed.
 * PresSpinnerListener stores the chosen position and calls notifyDataSetChanged, so the colours
 * follow the selection.
 */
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

public final class PresSpinnerAdapter extends ArrayAdapter<PresSpinnerItem> {
    public final MedInfoWithPresFragment fragment;
    public final Spinner spinner;

    public PresSpinnerAdapter(MedInfoWithPresFragment fragment, Spinner spinner, Context context, ArrayList items) {
        // The constructor list sets the row count. fragment.prescriptionItems must therefore hold
        // at least that many entries, or get(position) fails.
        super(context, R.layout.prescription_spinner_item, R.id.tv_pres_name, items);
        this.fragment = fragment;
        this.spinner = spinner;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return bindView(convertView, position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return bindView(convertView, position);
    }

    public final View bindView(View view, int position) {

        // A recycled row is kept as it is; only its text and colour are set again below.
        if (view == null) {
            view = this.fragment.getLayoutInflater().inflate(R.layout.prescription_spinner_item, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.tv_pres_name);
        ArrayList<PresSpinnerItem> prescriptionItems = this.fragment.prescriptionItems;

        // A null list leaves the row text null. Otherwise position must be within the list.
        PresSpinnerItem item = prescriptionItems != null ? prescriptionItems.get(position) : null;
        textView.setText(item != null ? item.getName() : null);
        int colorRes = R.color.spinner_text_selected;
        // The colour starts as selected and falls back to unselected when the spinner is null or
        // this row is not the one selected.
        if (spinner == null || position != spinner.getSelectedItemPosition()) {
            colorRes = R.color.spinner_text_unselected;
        }

        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
        return view;
    }
}
