/*
 * Supplies a fragment's argument Bundle as a zero-argument Kotlin function. OnBoardingFragment
 * hands it to NavArgsLazy, so the arguments are read only when first needed. A fragment with null
 * arguments makes the call throw IllegalStateException.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsGetter extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public FragmentArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
