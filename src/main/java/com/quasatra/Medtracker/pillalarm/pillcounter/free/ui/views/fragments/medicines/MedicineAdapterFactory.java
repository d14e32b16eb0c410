/*
 * Creates a new MedicineAdapter on each invoke. MedicinesFragment wraps its INSTANCE in a lazy, so
 * one adapter is built on the first getAdapter call and then reused.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines;

import app.core.ui.MedicineAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MedicineAdapterFactory extends Lambda implements Function0 {
    public static final MedicineAdapterFactory INSTANCE = new MedicineAdapterFactory();

    public MedicineAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MedicineAdapter();
    }
}
