/*
 * Resolves the PrescriptionViewModel for a fragment through Koin when invoked. It asks
 * ownerProducer for the ViewModelStoreOwner, takes that owner's store, builds a ViewModelParameter
 * for the class with that owner, lets Koin pick a factory from the fragment's scope, and resolves
 * through a ViewModelProvider on that store, which returns the already stored model on later calls
 * with the same store.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.medinfo.PrescriptionViewModel;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public ViewModelProducer(Fragment fragment, OwnerProducer ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // ownerProducer is invoked twice and its result cast to ViewModelStoreOwner each time;
        // with OwnerProducer both calls return the same fragment.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        ViewModelParameter parameter = new ViewModelParameter(Reflection.getOrCreateKotlinClass(PrescriptionViewModel.class), null, null, null, (ViewModelStoreOwner) this.ownerProducer.invoke(), null);
        return ViewModelResolverKt.resolveInstance(new ViewModelProvider(viewModelStore, ViewModelResolverKt.pickFactory(scope, parameter)), parameter);
    }
}
