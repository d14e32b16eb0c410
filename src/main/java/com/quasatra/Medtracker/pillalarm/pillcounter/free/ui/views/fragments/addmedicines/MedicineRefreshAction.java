package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines;

import util.FragmentUtil;

import android.os.Handler;
import android.os.Looper;

import coroutine.CoroutineLauncher;

import addmedicine.tasks.DisableMedCoroutine;
import addmedicine.tasks.MedicineViewModel;

import tasks.IndexedRunnable;

import threading.AppDispatchers;

import base.Unit;

import functions.Function0;

import internal.Lambda;

/**
 * Runs the disable for one medicine, then schedules a follow-up on the main thread.
 */
public final class MedicineRefreshAction extends Lambda implements Function0 {
    public final AddMedFragment fragment;
    public final int medId;

    public MedicineRefreshAction(AddMedFragment addMedFragment, int med_id) {
        super(0);
        this.fragment = addMedFragment;
        this.medId = med_id;
    }

    @Override
    public final Object invoke() {
        AddMedFragment fragment = this.fragment;
        MedicineViewModel value = fragment.getPresViewModel();
        // Throws NullPointerException here if the view model is null, before anything is launched.
        value.getClass();
        int medId = this.medId;
        CoroutineLauncher.launch(FragmentUtil.viewModelScope(value), AppDispatchers.io, 0, new DisableMedCoroutine(value, medId, null), 2);
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(6, fragment), 300L);
        return Unit.INSTANCE;
    }
}
