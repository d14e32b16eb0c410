package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix;

import app.core.ui.TimeListAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so one shared instance serves all callers; each invoke returns a new
 * TimeListAdapter.
 */
public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TimeListAdapter();
    }
}
