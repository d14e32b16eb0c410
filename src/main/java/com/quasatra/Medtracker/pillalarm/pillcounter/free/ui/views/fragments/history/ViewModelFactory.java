/*
 * The lazy initializer behind HistoryFragment.viewModelLazy, which yields a HistoryViewModel
 * through Koin. The provider supplies the store owner and the fragment supplies the Koin scope. A
 * ViewModelProvider built on that store, with a factory chosen by pickFactory, returns the
 * instance.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.history;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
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
        // The provider's result must be a ViewModelStoreOwner; FragmentProvider returns a
        // Fragment, which is one.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) provider.invoke();
        ViewModelStore store = owner.getViewModelStore();
        Fragment owner2 = fragment;
        Scope scopeHolder = AndroidKoinScopeExtKt.getKoinScope(owner2);
        ViewModelParameter parameter = new ViewModelParameter(Reflection.getOrCreateKotlinClass(HistoryViewModel.class), null, null, null, owner, null);
        // Going through ViewModelProvider means later calls on the same store return the stored
        // instance for as long as the store lives.
        return ViewModelResolverKt.resolveInstance(new ViewModelProvider(store, ViewModelResolverKt.pickFactory(scopeHolder, parameter)), parameter);
    }
}
