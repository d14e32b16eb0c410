/*
 * Runs when the back control is pressed on the prescription screen: it logs an ad event if an ad
 * manager exists, then asks the user to confirm leaving without saving. Confirming runs
 * ShowInterstitialAction on the same fragment. Cancelling runs the shared NoOpAction, so the
 * dialog just closes.
 */
package galdetro;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

import app.ui.listeners.AlertDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressedAction extends Lambda implements Function1 {
        public final GaldeTroFragment fragment;

        public BackPressedAction(GaldeTroFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, "it");

            // MainActivity.adManager is a static field read on each press. While it is null, the h
            // call is skipped and the confirm dialog still shows.
            v70 adManager = MainActivity.adManager;

            if (adManager != null) {
                adManager.h("2_addPres_back");
            }

            GaldeTroFragment fragment = this.fragment;

            Context context = fragment.requireContext();
            String message = "Are you sure about leaving without saving?";
            ShowInterstitialAction success = new ShowInterstitialAction(fragment);
            NoOpAction cancel = NoOpAction.INSTANCE;
            AlertDialogs.showConfirmDialog(context, message, success, cancel);
            return Unit.INSTANCE;
        }
    }
