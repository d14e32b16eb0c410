/*
 * Supplies a fragment's argument bundle when invoked, and throws IllegalStateException naming the
 * fragment when that bundle is null. DortaRenFragment gives it to NavArgsLazy, which reads the
 * navigation arguments from the bundle on demand.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return args;
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
