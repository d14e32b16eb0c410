package app.medinfo;

import android.view.View;
import android.widget.AdapterView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PresSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MedInfoWithPresFragment fragment;
    public final PresSpinnerAdapter adapter;

    public PresSpinnerListener(MedInfoWithPresFragment medInfoWithPresFragment, PresSpinnerAdapter presSpinnerAdapter) {
        this.fragment = medInfoWithPresFragment;
        this.adapter = presSpinnerAdapter;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        // PrescriptionSaveListener reads this index to pick the prescription id when saving.
        fragment.selectedIndex = i;
        // Redraws the rows so the selected colour follows the new position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}
