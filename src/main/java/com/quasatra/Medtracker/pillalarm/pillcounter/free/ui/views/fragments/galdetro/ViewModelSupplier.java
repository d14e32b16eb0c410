/*
 * Resolves a PrescriptionViewModel from the Koin container reached through the given
 * ComponentCallbacks, with no qualifier and no parameters. Whether this yields a new or a shared
 * instance depends on how Koin defines the type. GaldeTroFragment uses it as the initializer of
 * its lazy view model, so the lookup runs only once per fragment.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

import galdetro.PrescriptionViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ViewModelSupplier(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(PrescriptionViewModel.class), null, null);
    }
}
