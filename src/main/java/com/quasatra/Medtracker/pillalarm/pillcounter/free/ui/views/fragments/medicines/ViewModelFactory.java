/*
 * Builds the MedicinesFragment view model through Koin. The provider yields the owner, whose
 * ViewModelStore backs a ViewModelProvider, and pickFactory chooses a factory from the fragment's
 * Koin scope and a ViewModelParameter naming MedicinesViewModel.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import medicines.MedicinesViewModel;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;

import org.koin.core.scope.Scope;


/**
 * Resolves MedicinesViewModel from the owner's store using the fragment's Koin scope. It runs only when viewModelHolder is first read.
 */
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
        // The provider is invoked twice, once for the store and once as the parameter's owner;
        // both calls return the same fragment, so the store and the owner agree.
        ViewModelStore store = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        Scope scopeHolder = AndroidKoinScopeExtKt.getKoinScope(fragment);
        ViewModelParameter parameter = new ViewModelParameter(Reflection.getOrCreateKotlinClass(MedicinesViewModel.class), null, null, null, (ViewModelStoreOwner) provider.invoke(), null);
        // ViewModelProvider keeps created instances in the store, so a later resolution against
        // the same store can reuse this view model.
        return ViewModelResolverKt.resolveInstance(new ViewModelProvider(store, ViewModelResolverKt.pickFactory(scopeHolder, parameter)), parameter);
    }
}
