/*
 * Supplies a MedInfoViewModel through Koin as a zero-argument function: each invoke reads the
 * owner's ViewModelStore, describes the wanted class in a ViewModelParameter, picks a factory from
 * the fragment's Koin scope and resolves the instance through a ViewModelProvider over that store.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren;

import dortaren.coroutines.MedInfoViewModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Resolves MedInfoViewModel when viewModelHolder is first read. It combines the owner's store, the
 * fragment's creation extras and its scope.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    /**
     * Called twice per invoke, so it should return the same owner each time; a result that is not
     * a ViewModelStoreOwner throws ClassCastException.
     */
    public final Function0 ownerProducer;

    public ViewModelFactory(Fragment fragment, FragmentProvider ownerProducer) {
        // Arity zero matches Function0.
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        Scope providerScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        // Only the class and owner are set; the other slots stay null.
        ViewModelParameter parameter = new ViewModelParameter(Reflection.getOrCreateKotlinClass(MedInfoViewModel.class), null, null, null, (ViewModelStoreOwner) this.ownerProducer.invoke(), null);

        // The provider keeps instances in the owner's store, so the factory is used only when none
        // is stored yet.
        return ViewModelResolverKt.resolveInstance(
                new ViewModelProvider(store, ViewModelResolverKt.pickFactory(providerScope, parameter)),
                parameter);
    }
}
