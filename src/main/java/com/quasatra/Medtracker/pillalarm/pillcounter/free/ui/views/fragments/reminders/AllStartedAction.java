/*
 * A zero-argument callback passed to the interstitial ad controller. When invoked, it logs and
 * marks the splash ad as shown, then returns Unit as a Function0 must.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders;

import android.util.Log;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllStartedAction extends Lambda implements Function0 {
    public static final AllStartedAction INSTANCE = new AllStartedAction();

    @Override
    public final Object invoke() {
        Log.e("inapp", "after all start");
        // Leaving the "ready" value means that RemindersFragment's check in onViewCreated stops
        // showing the interstitial on later view creations.
        SplashFragment.splashAdState = "alreadyShown";
        return Unit.INSTANCE;
    }

    public AllStartedAction() {
        super(0);
    }
}
