package app.reminders.coroutines;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that starts RefreshClickJob in the fragment's lifecycle scope. The clicked view
 * must be non-null but is otherwise unused, and no dispatcher is passed.
 */
public final class OnRefreshClickLambda extends Lambda implements Function1 {

    public final RemindersFragment fragment;

    public OnRefreshClickLambda(RemindersFragment remindersFragment) {
        super(1);
        this.fragment = remindersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Launch the job in the fragment's lifecycle scope
        c1.a_2.z(androidx.activity.s_2.D(this.fragment), null, 0, new RefreshClickJob(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
