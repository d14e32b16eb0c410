/*
 * Returns the fragment it was built with on each invoke. ViewModelFactory calls it to get the
 * ViewModelStoreOwner whose store holds MedicinesViewModel.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
