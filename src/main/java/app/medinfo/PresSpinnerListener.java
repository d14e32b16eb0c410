/*
 * Stores the chosen prescription position in fragment.selectedIndex and refreshes the adapter so
 * the row colours follow the new selection.
 */
package app.medinfo;

import android.view.View;
import android.widget.AdapterView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PresSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MedInfoWithPresFragment fragment;
    public final PresSpinnerAdapter adapter;

    public PresSpinnerListener(MedInfoWithPresFragment fragment, PresSpinnerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The position is stored unchecked. On save it indexes fragment.prescriptionItems directly
        // to find the prescription id.
        fragment.selectedIndex = position;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
