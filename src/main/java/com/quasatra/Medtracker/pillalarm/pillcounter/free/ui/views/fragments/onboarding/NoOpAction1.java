/*
 * Does nothing but return Unit. OnBoardingFragment passes INSTANCE as the second callback of
 * showInterAd, so that slot triggers no action.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.onboarding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction1 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction1 INSTANCE = new NoOpAction1();

    public NoOpAction1() {
        super(0);
    }

    @Override
    public Unit invoke() {

        return Unit.INSTANCE;
    }
}
