package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines;

import util.FragmentUtil;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.u1_2;

import coroutine.CoroutineLauncher;

import addmedicine.tasks.DeleteMedCoroutine;
import addmedicine.tasks.MedicineViewModel;

import threading.AppDispatchers;

import base.Unit;

import functions.Function0;

import internal.Lambda;

/**
 * Deletes one medicine, then schedules a follow-up on the main thread.
 */
public final class MedicineDeleteAction extends Lambda implements Function0 {
    public final AddMedFragment fragment;
    public final int medId;

    public MedicineDeleteAction(AddMedFragment addMedFragment, int med_id) {
        super(0);
        this.fragment = addMedFragment;
        this.medId = med_id;
    }

    @Override
    public final Object invoke() {
        AddMedFragment fragment = this.fragment;
        MedicineViewModel medicineViewModel = fragment.getPresViewModel();
        medicineViewModel.getClass();
        int medId = this.medId;
        CoroutineLauncher.launch(FragmentUtil.viewModelScope(medicineViewModel), AppDispatchers.io, 0, new DeleteMedCoroutine(medicineViewModel, medId, null), 2);
        // The Handler keeps the fragment reachable until the runnable runs.
        new Handler(Looper.getMainLooper()).postDelayed(new u1_2(5, fragment), 300L);
        return Unit.INSTANCE;
    }
}
