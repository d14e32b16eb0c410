package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren;

import android.os.Bundle;

import androidx.activity.r_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import runtime.Lambda;

/**
 * Supplies the fragment's arguments to NavArgsLazy. It throws IllegalStateException when the
 * fragment has none, rather than returning null.
 */
public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = $fragment;
        Bundle args = fragment.w;
        if (args == null) {
            throw new IllegalStateException(r_2.e("Fragment ", fragment, " has null arguments"));
        }
        return args;
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }
}
