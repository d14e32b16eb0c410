/*
 * Supplies a fragment's arguments Bundle as a no-argument function, so a lazy navigation-args
 * holder can read them when first accessed instead of at construction.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.inappfragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // Throws instead of returning null, and names the fragment in the message.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
