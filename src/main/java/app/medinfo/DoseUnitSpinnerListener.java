/*
 * Maps a spinner position to one of six fixed form names and stores it on the fragment. It then
 * asks the adapter to redraw, so the newly chosen row takes the selected colour and the others go
 * back to unselected.
 */
package app.medinfo;

import android.view.View;
import android.widget.AdapterView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the chosen medicine form into fragment.medicineType. PrescriptionSaveListener saves that
 * value as the medicine's form (from).
 */
public final class DoseUnitSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MedInfoWithPresFragment fragment;
    public final FormSpinnerAdapter adapter;

    public DoseUnitSpinnerListener(MedInfoWithPresFragment fragment, FormSpinnerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Positions outside the known forms keep the current type
        String text = fragment.medicineType;
        // The order of these cases must match the row order the adapter draws from
        // fragment.medicineForms. For example, picking the third row (position 2) stores
        // "Injection".
        switch (position) {
            case 0:
                text = "Tablet";
                break;
            case 1:
                text = "Capsule";
                break;
            case 2:
                text = "Injection";
                break;
            case 3:
                text = "Drops";
                break;
            case 4:
                text = "Liquid";
                break;
            case 5:
                text = "Inhaler";
                break;

        }
        fragment.medicineType = text;
        // Each row reads the spinner's selected position when it is rebuilt, so without this
        // refresh the old row would keep its selected colour.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
