package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres;

import adapters.ItemListAdapter;

import functions.Function0;

import runtime.Lambda;

/**
 * Creator behind adapterLazy. One shared INSTANCE is enough because each invoke builds a new
 * ItemListAdapter.
 */
public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        return new ItemListAdapter();
    }
}
