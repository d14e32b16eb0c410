/*
 * Click handler that launches RemindersDataLoader.loadReminders in the fragment's lifecycle scope.
 * That scope cancels the job when the fragment's lifecycle is destroyed.
 */
package app.reminders.coroutines;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnRefreshClickLambda extends Lambda implements Function1 {

    public final RemindersFragment fragment;

    public OnRefreshClickLambda(RemindersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        // Each click starts a new job and leaves earlier ones running, so repeated clicks can lead
        // to overlapping loads.
        Intrinsics.checkNotNullParameter(it, "it");
        // Launch the job in the fragment's lifecycle scope
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RemindersDataLoader(this.fragment).loadReminders(continuation));
        return Unit.INSTANCE;
    }
}
