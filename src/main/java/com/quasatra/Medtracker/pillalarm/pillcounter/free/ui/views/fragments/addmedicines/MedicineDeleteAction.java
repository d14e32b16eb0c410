/*
 * A zero-argument callback that deletes one medicine by id. It launches DeleteMedCoroutine on the
 * fragment's MedicineViewModel, using that view model's scope and the IO dispatcher. It then posts
 * IndexedRunnable(5, fragment) to the main thread after 300 ms.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines;

import androidx.lifecycle.ViewModelKt;

import android.os.Handler;
import android.os.Looper;

import tasks.IndexedRunnable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import addmedicine.tasks.DeleteMedCoroutine;
import addmedicine.tasks.MedicineViewModel;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MedicineDeleteAction extends Lambda implements Function0 {
    public final AddMedFragment fragment;
    public final int medId;

    public MedicineDeleteAction(AddMedFragment addMedFragment, int medId) {
        super(0);
        this.fragment = addMedFragment;
        this.medId = medId;
    }

    @Override
    public final Object invoke() {
        AddMedFragment fragment = this.fragment;
        MedicineViewModel medicineViewModel = fragment.getPresViewModel();
        medicineViewModel.getClass();
        int medId = this.medId;
        // Because the launch uses viewModelScope, the deletion is tied to the view model's
        // lifetime rather than the fragment's view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(medicineViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteMedCoroutine(medicineViewModel, medId, null));
        // The follow-up runs on the main looper on a fixed 300 ms timer, whether or not the delete
        // coroutine has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(5, fragment), 300L);
        return Unit.INSTANCE;
    }
}
