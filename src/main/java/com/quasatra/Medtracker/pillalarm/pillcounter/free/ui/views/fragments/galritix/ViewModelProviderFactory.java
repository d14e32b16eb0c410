/*
 * Builds the fragment's GalriTixViewModel through Koin. invoke takes the ViewModelStore from
 * whatever owner the provider returns and asks Koin for a view-model factory bound to the
 * fragment's Koin scope. It then fetches the model from a ViewModelProvider over that store.
 * ViewModelProvider.get reuses an instance already in the store, so repeated invokes on one store
 * yield the same model.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.galritix.GalriTixViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProviderFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    /**
     * Supplies the store owner. GalriTixFragment passes a FragmentProvider for the same fragment
     * it passes as fragment.
     */
    public final Function0 provider;

    public ViewModelProviderFactory(Fragment fragment, FragmentProvider fragmentProvider) {
        super(0);
        this.fragment = fragment;
        this.provider = fragmentProvider;
    }

    /**
     * The provider's result must be a ViewModelStoreOwner or the cast throws; here it is the same
     * fragment that supplies the scope, so all of them come from one owner.
     */
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        // The fragment's Koin scope is handed to the factory below for resolving the view model.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        // Koin calls the owner lambda only when the factory needs it. The three nulls leave the
        // optional arguments unset.
        ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from(fragment), Reflection.getOrCreateKotlinClass(GalriTixViewModel.class), null, null, null, scope);
        // Keyed by class, so a GalriTixViewModel already in this store is returned instead of a
        // new one.
        return new ViewModelProvider(viewModelStore, factory).get(GalriTixViewModel.class);
    }
}
