/*
 * Supplies the lazy factory for the reminders list: each invoke builds a fresh
 * RemindersListAdapter, and LazyKt.lazy calls it once per fragment.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders;

import app.core.ui.RemindersListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterInitializer extends Lambda implements Function0 {
    public static final AdapterInitializer INSTANCE = new AdapterInitializer();

    public AdapterInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RemindersListAdapter();
    }
}
