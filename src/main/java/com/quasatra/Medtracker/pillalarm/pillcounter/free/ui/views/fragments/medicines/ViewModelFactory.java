package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import helpers.FragmentUtil;

import jvminternal.Lambda;
import jvminternal.Reflection;

import medicines.MedicinesViewModel;

import resolver.ViewModelResolver;

import scope.ScopeHolder;

import viewmodel.CreationExtras;
import viewmodel.MutableCreationExtras;

/**
 * Resolves MedicinesViewModel from the owner's store using the fragment's default creation extras
 * and scope holder. It runs only when viewModelHolder is first read.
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
        ViewModelStore store = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
        ScopeHolder scopeHolder = FragmentUtil.getScopeHolder(fragment);
        // The cast throws ClassCastException if the default extras are not a
        // MutableCreationExtras.
        return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(MedicinesViewModel.class), store, (MutableCreationExtras) extras, scopeHolder);
    }
}
