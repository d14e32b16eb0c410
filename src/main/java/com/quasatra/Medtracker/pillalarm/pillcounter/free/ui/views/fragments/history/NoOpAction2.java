/*
 * Another stateless zero-argument callback that only returns Unit; HistoryFragment passes its
 * INSTANCE to showInterAd as a separate argument.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction2 extends Lambda implements Function0 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
