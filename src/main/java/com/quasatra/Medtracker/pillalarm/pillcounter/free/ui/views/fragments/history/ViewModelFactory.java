package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.history;

import a7.t;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import history.HistoryViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the history view model from the owner's store within the fragment's scope.
public final class ViewModelFactory extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Function0 provider;

    public ViewModelFactory(Fragment fragment, FragmentProvider provider) {
        super(0);
        this.fragment = fragment;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // The result is cast to ViewModelStoreOwner, so the provider must return one.
        // FragmentProvider returns the fragment, so the model lives in the fragment's own store.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) provider.invoke();
        ViewModelStore store = owner.getViewModelStore();
        Fragment owner2 = fragment;
        // Creation extras always come from the fragment, not from the provider's owner.
        l2.a_2 extras = owner2.getDefaultViewModelCreationExtras();
        ph.a_2 scopeHolder = t.K(owner2);
        return bh.a_2.a(Reflection.getOrCreateKotlinClass(HistoryViewModel.class), store, (l2.c_2) extras, scopeHolder);
    }
}
