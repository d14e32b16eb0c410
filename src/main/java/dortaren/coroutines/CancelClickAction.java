/*
 * Handles a cancel tap on the form by reporting an event string to MainActivity.adManager and then
 * asking the user to confirm leaving without saving. The dialog gets ShowInterstitialAction, which
 * pops the screen, and NoOpCallback, which does nothing, as its two callbacks.
 */
package dortaren.coroutines;

import android.view.View;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;

import app.ui.listeners.AlertDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final DortaRenFragment fragment;

    public CancelClickAction(DortaRenFragment dortaRenFragment) {
        super(1);
        this.fragment = dortaRenFragment;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        v70 adManager = MainActivity.adManager;
        // The static adManager may be null; the dialog still shows in that case.
        if (adManager != null) {
            adManager.h("2_dortaRen_cancel");
        }
        DortaRenFragment dortaRenFragment = this.fragment;
        AlertDialogs.showConfirmDialog(dortaRenFragment.requireContext(), "Are you sure about leaving without saving?", new ShowInterstitialAction(dortaRenFragment), NoOpCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
