package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines;

import a7.t;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.v1_2;

import hg.k0_2;

import medicines.DeleteMedicineCoroutine;
import medicines.MedicinesViewModel;

import nf.Unit;

import xf.Function0;

import yf.Lambda;

/**
 * Callback that deletes the medicine at index through the fragment's view model and then schedules
 * follow-up work on the fragment.
 */
public final class MedicinesReloadAction extends Lambda implements Function0 {
    public final MedicinesFragment fragment;
    public final int index;

    public MedicinesReloadAction(MedicinesFragment medicinesFragment, int i) {
        super(0);
        this.fragment = medicinesFragment;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        MedicinesFragment medicinesFragment = this.fragment;
        MedicinesViewModel medicinesViewModel = (MedicinesViewModel) medicinesFragment.viewModelLazy.getValue();
        int i = this.index;
        medicinesViewModel.getClass();
        c1.a_2.z(t.Q(medicinesViewModel), k0_2.b, 0, new DeleteMedicineCoroutine(medicinesViewModel, i, null), 2);
        // Runs on the main thread 300 ms later; the delay is fixed and does not wait for the
        // delete coroutine to finish.
        new Handler(Looper.getMainLooper()).postDelayed(new v1_2(9, medicinesFragment), 300L);
        return Unit.INSTANCE;
    }
}
