package app.reminders.coroutines;

import android.view.View;

import androidx.navigation.NavOptions;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The destination comes from j_2.f(). The behaviour matches NavigateToFallbackLambda exactly, so a
 * change to one leaves the two different.
 */
public final class NavigateToDefaultLambda extends Lambda implements Function1 {

    public final RemindersFragment fragment;

    public NavigateToDefaultLambda(RemindersFragment remindersFragment) {
        super(1);
        this.fragment = remindersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Enter and exit animation resources
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(2131296356), new NavOptions.Builder().setEnterAnim(2130771996).setExitAnim(2130771997).build());
        return Unit.INSTANCE;
    }
}
