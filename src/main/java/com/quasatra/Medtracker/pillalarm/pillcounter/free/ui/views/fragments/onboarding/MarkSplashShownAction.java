/*
 * When invoked, writes an error-level log line and sets SplashFragment.splashAdState to
 * "alreadyShown". OnBoardingFragment passes the shared INSTANCE as the first callback to
 * InterAdController.showInterAd. Once it has run, that fragment's check for "ready" fails.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.onboarding;

import android.util.Log;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MarkSplashShownAction extends Lambda<Unit> implements Function0<Unit> {
    public static final MarkSplashShownAction INSTANCE = new MarkSplashShownAction();

    public MarkSplashShownAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        Log.e("inapp", "after all start");
        SplashFragment.splashAdState = "alreadyShown";
        return Unit.INSTANCE;
    }
}
