package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix;

import a7.t;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import l2.c_2;

import app.galritix.GalriTixViewModel;

import xf.Function0;

import yf.Lambda;
import yf.Reflection;

public final class ViewModelProviderFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 provider;

    public ViewModelProviderFactory(Fragment fragment, FragmentProvider fragmentProvider) {
        super(0);
        this.fragment = fragment;
        this.provider = fragmentProvider;
    }

    /**
     * The provider's result must be a ViewModelStoreOwner or the cast throws; here it is the same
     * fragment that supplies extras and scope, so all three come from one owner.
     */
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        l2.a_2 extras = fragment.f();
        ph.a_2 scope = t.K(fragment);
        return bh.a_2.a(Reflection.getOrCreateKotlinClass(GalriTixViewModel.class), viewModelStore, (c_2) extras, scope);
    }
}
