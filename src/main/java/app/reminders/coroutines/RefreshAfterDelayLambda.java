package app.reminders.coroutines;

import android.os.Handler;
import android.os.Looper;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import hg.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tasks.DelayedRefresh;

/**
 * Runs after the user confirms disabling a reminder. It starts the disable job, then schedules a
 * screen refresh.
 */
public final class RefreshAfterDelayLambda extends Lambda implements Function0 {

    public final RemindersFragment fragment;

    public final int reminderId;

    public RefreshAfterDelayLambda(RemindersFragment remindersFragment, int reminderId) {
        super(0);
        this.fragment = remindersFragment;
        this.reminderId = reminderId;
    }

    @Override
    public final Object invoke() {
        boolean adLoaded = RemindersFragment.adLoadedFlag;
        RemindersViewModel viewModel = this.fragment.getViewModel();
        // Launch the disable job in the view model's scope
        c1.a_2.z(a7.t.Q(viewModel), k0_2.b, 0, new DisableMedJob(viewModel, this.reminderId, null), 2);
        // The refresh is posted 100 ms later on the main thread. Nothing here waits for the
        // disable job, so the refresh may run before that job finishes.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefresh(3, this.fragment), 100L);
        return Unit.INSTANCE;
    }
}
