/*
 * A Kotlin zero-argument callback. When invoked, it launches DisableMedCoroutine for medId on the
 * IO dispatcher in the view model's scope. It then posts IndexedRunnable of kind 6 for the
 * fragment to the main looper after 300 ms.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines;

import androidx.lifecycle.ViewModelKt;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import addmedicine.tasks.DisableMedCoroutine;
import addmedicine.tasks.MedicineViewModel;

import tasks.IndexedRunnable;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Runs the disable for one medicine, then schedules a follow-up on the main thread.
 */
public final class MedicineDisableAction extends Lambda implements Function0 {
    public final AddMedFragment fragment;
    public final int medId;

    public MedicineDisableAction(AddMedFragment addMedFragment, int medId) {
        super(0);
        this.fragment = addMedFragment;
        this.medId = medId;
    }

    @Override
    public final Object invoke() {
        AddMedFragment fragment = this.fragment;
        MedicineViewModel viewModel = fragment.getPresViewModel();
        // Throws NullPointerException here if the view model is null, before anything is launched.
        viewModel.getClass();
        int medId = this.medId;
        // Launched in viewModelScope, so the work is cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DisableMedCoroutine(viewModel, medId, null));
        // The 300 ms delay is fixed. The runnable does not wait for the coroutine, which may still
        // be running when it fires.
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(6, fragment), 300L);
        // Function0 must return a value, and Unit stands for no result.
        return Unit.INSTANCE;
    }
}
