/*
 * Returns the fragment's arguments Bundle for NavArgsLazy to parse. It throws an
 * IllegalStateException naming the fragment when the fragment has no arguments, so a missing
 * bundle fails on first access instead of yielding null.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
