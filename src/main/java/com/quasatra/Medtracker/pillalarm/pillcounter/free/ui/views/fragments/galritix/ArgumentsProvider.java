package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix;

import android.os.Bundle;

import androidx.activity.r_2;
import androidx.fragment.app.Fragment;

import xf.Function0;

import yf.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the fragment's w bundle; a null bundle throws IllegalStateException naming the
     * fragment instead of being passed on as empty arguments.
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
