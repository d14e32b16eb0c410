/*
 * A third do-nothing zero-argument callback returning Unit, shared through INSTANCE and passed
 * last to showInterAd by HistoryFragment.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction3 extends Lambda implements Function0 {
    public static final NoOpAction3 INSTANCE = new NoOpAction3();

    public NoOpAction3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
