/*
 * A stateless no-argument function whose invoke builds a new MedicineTimeAdapter on each call;
 * DortaRenFragment passes the single INSTANCE to a lazy holder, which calls it once.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren;

import app.core.ui.MedicineTimeAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/* Creates the adapter of the medicine times list. */
public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MedicineTimeAdapter();
    }
}
