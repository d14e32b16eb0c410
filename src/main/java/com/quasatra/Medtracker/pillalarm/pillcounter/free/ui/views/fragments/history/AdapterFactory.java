/*
 * A zero-argument factory that serves as the initializer of HistoryFragment's adapter lazy; each
 * invoke builds a new ScheduleAdapter, and the shared INSTANCE keeps no state.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.history;

import app.core.ui.ScheduleAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ScheduleAdapter();
    }
}
