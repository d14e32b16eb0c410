package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro;

import android.os.Bundle;

import androidx.activity.r_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import internal.Lambda;

public final class ArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the bundle held by the fragment unchanged. When it is null, throws
     * IllegalStateException naming the fragment, so callers never receive a null bundle.
     */
    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.w;
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(r_2.e("Fragment ", fragment, " has null arguments"));
    }
}
