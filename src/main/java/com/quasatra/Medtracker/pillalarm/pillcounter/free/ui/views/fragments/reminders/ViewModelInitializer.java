/*
 * Produces the RemindersViewModel for RemindersFragment's lazy view model. It takes the
 * ViewModelStoreOwner from the owner producer, gets a Koin scope from the fragment, and resolves
 * the class through a ViewModelProvider whose factory Koin picks. The store hands back an existing
 * instance when it already holds one.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import app.reminders.coroutines.RemindersViewModel;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;
    /**
     * This producer is called twice per invoke, once for the store and once for the parameter, so
     * both calls must give the same owner, as FragmentProvider does by returning its fixed
     * fragment.
     */
    public final Function0 ownerProducer;

    public ViewModelInitializer(Fragment fragment, FragmentProvider ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    // Resolves the view model from the owner's store with the fragment's extras and scope
    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        ViewModelParameter parameter = new ViewModelParameter(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemindersViewModel.class), null, null, null, (ViewModelStoreOwner) ownerProducer.invoke(), null);
        // pickFactory chooses a Koin-backed factory for this scope and parameter.
        // ViewModelProvider asks that factory only when the store has no RemindersViewModel yet,
        // so repeated resolution returns the stored instance.
        return ViewModelResolverKt.resolveInstance(new ViewModelProvider(store, ViewModelResolverKt.pickFactory(scope, parameter)), parameter);
    }
}
