/*
 * A no-argument callback that ReminderActionHandler gives to the disable confirmation dialog. It
 * launches DisableMedJob for the stored medicine id on the IO dispatcher in the view model's
 * scope. It then posts IndexedRunnable(3, fragment) to the main thread 100 ms later.
 */
package app.reminders.coroutines;

import android.os.Handler;
import android.os.Looper;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tasks.IndexedRunnable;

public final class RefreshAfterDelayLambda extends Lambda implements Function0 {

    public final RemindersFragment fragment;

    public final int medicineId;

    public RefreshAfterDelayLambda(RemindersFragment fragment, int medicineId) {
        super(0);
        this.fragment = fragment;
        this.medicineId = medicineId;
    }

    @Override
    public final Object invoke() {
        RemindersViewModel viewModel = this.fragment.getViewModel();
        // Launch the disable job in the view model's scope
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DisableMedJob(viewModel, this.medicineId).execute(continuation));
        // The delay does not wait for the disable job, so the posted task may run before or after
        // that job completes.
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(3, this.fragment), 100L);
        return Unit.INSTANCE;
    }
}
