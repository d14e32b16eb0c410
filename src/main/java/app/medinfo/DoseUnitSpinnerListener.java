package app.medinfo;

import android.view.View;
import android.widget.AdapterView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the chosen medicine form into fragment.medicineType. PrescriptionSaveListener saves that
 * value as the medicine's Strength.
 */
public final class DoseUnitSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MedInfoWithPresFragment fragment;
    public final FormSpinnerAdapter adapter;

    public DoseUnitSpinnerListener(MedInfoWithPresFragment medInfoWithPresFragment, FormSpinnerAdapter formSpinnerAdapter) {
        this.fragment = medInfoWithPresFragment;
        this.adapter = formSpinnerAdapter;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        // Positions outside the known forms keep the current type
        String text = fragment.medicineType;
        // Cases follow spinner positions. Reordering or adding spinner items requires matching
        // changes here, or the stored type will disagree with the shown row.
        switch (i) {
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
        // Redraws the rows so the highlight moves to the new selection.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}
