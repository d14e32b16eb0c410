package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres;

import support.FragmentUtil;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.medinfo.PrescriptionViewModel;

import extras.CreationExtras;
import extras.ViewModelCreationExtras;

import resolver.ViewModelResolver;

import di.ScopeHolder;

import functions.Function0;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Resolves a PrescriptionViewModel for a fragment. The store comes from ownerProducer, while the
 * creation extras and the scope come from the fragment.
 */
public final class ViewModelProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public ViewModelProducer(Fragment fragment, OwnerProducer ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The cast throws ClassCastException if ownerProducer returns anything that is not a
        // ViewModelStoreOwner. Fragment.getViewModelStore throws IllegalStateException while the
        // fragment is detached, so the first access must come after attachment.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        // Extras and scope are taken from fragment while the store comes from ownerProducer. In
        // MedInfoWithPresFragment both are the same fragment.
        CreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
        ScopeHolder scope = FragmentUtil.createScope(fragment);
        return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(PrescriptionViewModel.class), viewModelStore, (ViewModelCreationExtras) creationExtras, scope);
    }
}
