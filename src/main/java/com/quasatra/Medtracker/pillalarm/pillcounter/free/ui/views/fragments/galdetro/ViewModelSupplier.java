package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro;

import util.FragmentUtil;

import android.content.ComponentCallbacks;

import galdetro.PrescriptionViewModel;

import functions.Function0;

import internal.Lambda;
import internal.Reflection;

/**
 * Asks the Koin container for PrescriptionViewModel with no qualifier and no parameters. Whether
 * repeated calls share one instance depends on its Koin definition.
 */
public final class ViewModelSupplier extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ViewModelSupplier(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return FragmentUtil.getKoin(this.callbacks).get(null, Reflection.a(PrescriptionViewModel.class), null);
    }
}
