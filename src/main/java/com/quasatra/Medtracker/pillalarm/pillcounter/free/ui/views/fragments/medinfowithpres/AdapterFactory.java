package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres;

import app.core.ui.MedicineTimeAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Creator behind adapterLazy. One shared INSTANCE is enough because each invoke builds a new
 * MedicineTimeAdapter.
 */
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
