/*
 * Wraps a fragment in a Function0 that hands it back unchanged. ViewModelInitializer calls it to
 * get the ViewModelStoreOwner, which is therefore the fragment itself.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders;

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
