/*
 * A callback that does nothing and returns Unit. Its single shared INSTANCE fills one of the ad
 * controller's callback slots where no action is wanted.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopCallbackE extends Lambda implements Function0 {
    public static final NoopCallbackE INSTANCE = new NoopCallbackE();

    public NoopCallbackE() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
