package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren;

import dortaren.coroutines.MedInfoViewModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import extensions.FragmentUtil;

import extras.CreationExtras;
import extras.MutableCreationExtras;

import functions.Function0;

import resolver.ViewModelResolver;

import runtime.Lambda;
import runtime.Reflection;

import scopes.ScopeHolder;

/**
 * Resolves MedInfoViewModel when viewModelHolder is first read. It combines the owner's store, the
 * fragment's creation extras and its scope.
 */
public final class ViewModelProvider extends Lambda implements Function0 {
    public final Fragment $fragment;
    public final Function0 $factoryPromise;

    public ViewModelProvider(Fragment fragment, FragmentProvider factoryPromise) {
        super(0);
        this.$fragment = fragment;
        this.$factoryPromise = factoryPromise;
    }

    @Override
    public final Object invoke() {
        o0_2 store = ((p0_2) this.$factoryPromise.invoke()).j();
        Fragment fragment = this.$fragment;
        CreationExtras extras = fragment.f();
        ScopeHolder providerScope = FragmentUtil.getScope(fragment);

        // The extras are cast to MutableCreationExtras, which throws ClassCastException if the
        // fragment supplies any other type.
        return ViewModelResolver.resolve(
                Reflection.getKotlinClass(MedInfoViewModel.class),
                store,
                (MutableCreationExtras) extras,
                providerScope);
    }
}
