/*
 * Maps the type spinner's selected position to a medicine-type string stored on the fragment. It
 * then asks the adapter to rebuild its rows so the highlight follows the new selection.
 */
package dortaren.coroutines;

import android.view.View;
import android.widget.AdapterView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DortaRenFragment fragment;
    public final MedTypeAdapter adapter;

    public TypeSpinnerListener(DortaRenFragment dortaRenFragment, MedTypeAdapter medTypeAdapter) {
        this.fragment = dortaRenFragment;
        this.adapter = medTypeAdapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        DortaRenFragment dortaRenFragment = this.fragment;
        // The spinner positions follow the order of the medicine types
        if (position == 0) {
            dortaRenFragment.medType = "Tablet";
        } else if (position == 1) {
            dortaRenFragment.medType = "Capsule";
        } else if (position == 2) {
            dortaRenFragment.medType = "Injection";
        } else if (position == 3) {
            dortaRenFragment.medType = "Drops";
        } else if (position == 4) {
            dortaRenFragment.medType = "Liquid";
        } else if (position == 5) {
            dortaRenFragment.medType = "Inhaler";
        }
        // notifyDataSetChanged makes MedTypeAdapter rebuild its rows. Since each row's colour
        // comes from comparing its position with the spinner's current selection, this is what
        // moves the highlight to the new row.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // When the selection clears, only the null check runs and the last medType is kept.
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
