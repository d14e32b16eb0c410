/*
 * Starts the deletion without waiting for it and posts the follow-up on the main thread 300 ms
 * later. The two steps are not joined, so the delay does not depend on when the deletion coroutine
 * finishes.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines;

import androidx.lifecycle.ViewModelKt;

import android.os.Handler;
import android.os.Looper;

import tasks.IndexedRunnable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import medicines.DeleteMedicineCoroutine;
import medicines.MedicinesViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Callback that deletes the medicine with id medId through the fragment's view model and then
 * schedules follow-up work on the fragment.
 */
public final class MedicinesDeleteAction extends Lambda implements Function0 {
    public final MedicinesFragment fragment;
    public final int medId;

    public MedicinesDeleteAction(MedicinesFragment medicinesFragment, int medId) {
        super(0);
        this.fragment = medicinesFragment;
        this.medId = medId;
    }

    @Override
    public final Object invoke() {
        MedicinesFragment medicinesFragment = this.fragment;
        MedicinesViewModel medicinesViewModel = (MedicinesViewModel) medicinesFragment.viewModelHolder.getValue();
        int medId = this.medId;
        // The discarded getClass() call throws NullPointerException when the view model is null,
        // before anything is launched.
        medicinesViewModel.getClass();
        // Runs on Dispatchers.IO in the view model's scope, so it is cancelled if the view model
        // is cleared, not when the fragment goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(medicinesViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteMedicineCoroutine(medicinesViewModel, medId, null));
        // Posted to the main looper, so the IndexedRunnable, built with 9 and the fragment, runs
        // on the UI thread. It holds the fragment until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(9, medicinesFragment), 300L);
        return Unit.INSTANCE;
    }
}
