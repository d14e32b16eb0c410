package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix;

import app.core.ui.TimeListAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so one shared instance serves all callers; each invoke returns a new
 * TimeListAdapter.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public static final ViewModelFactory instance = new ViewModelFactory();

    public ViewModelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TimeListAdapter();
    }
}
