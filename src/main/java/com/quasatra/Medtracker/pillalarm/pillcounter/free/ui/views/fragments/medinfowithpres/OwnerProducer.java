/*
 * Returns the fragment it was built with on every invoke, giving ViewModelProducer the
 * ViewModelStoreOwner whose store holds the view model.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
