package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders;

import a7.t;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import l2.c_2;

import app.reminders.coroutines.RemindersViewModel;

/**
 * Lazily resolves RemindersViewModel. The owner is fetched from ownerProducer on each invoke, and
 * the store is read only at that moment.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public ViewModelInitializer(Fragment fragment, FragmentProvider ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    // Resolves the view model from the owner's store with the fragment's extras and scope
    @Override
    public final Object invoke() {
        // The producer's result must implement ViewModelStoreOwner, or this cast throws.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        l2.a_2 extras = fragment.f();
        ph.a_2 scope = t.K(fragment);
        return bh.a_2.a(yf.x_2.a(RemindersViewModel.class), store, (c_2) extras, scope);
    }
}
