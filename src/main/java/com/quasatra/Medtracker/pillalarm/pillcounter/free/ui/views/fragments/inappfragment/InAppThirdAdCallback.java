/*
 * A shared callback that does nothing and returns Unit. InAppFragment passes its single INSTANCE
 * to showInterAd as the third handler.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.inappfragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InAppThirdAdCallback extends Lambda implements Function0 {
    public static final InAppThirdAdCallback INSTANCE = new InAppThirdAdCallback();

    public InAppThirdAdCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
