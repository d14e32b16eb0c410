/*
 * Logs and then sets the static SplashFragment.splashAdState to "alreadyShown". InAppFragment
 * hands it to showInterAd as the first handler, and once it runs, later resumes find the state no
 * longer "ready" and skip the ad.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.inappfragment;

import android.util.Log;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MarkSplashShownAction extends Lambda implements Function0 {
    public static final MarkSplashShownAction INSTANCE = new MarkSplashShownAction();

    @Override
    public final Object invoke() {
        Log.e("inapp", "after all start");
        SplashFragment.splashAdState = "alreadyShown";
        return Unit.INSTANCE;
    }

    public MarkSplashShownAction() {
        super(0);
    }
}
