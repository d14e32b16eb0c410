/*
 * Click handler that opens the add-medicine-with-prescription screen from the reminders fragment.
 * It passes only the action id, with no arguments, and uses the default enter and exit animations.
 */
package app.reminders.coroutines;

import android.view.View;

import androidx.navigation.NavOptions;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

public final class NavigateToFallbackLambda extends Lambda implements Function1 {

    public final RemindersFragment fragment;

    public NavigateToFallbackLambda(RemindersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        // The clicked view is only null-checked; findNavController needs the fragment to sit
        // inside a navigation host, or it throws.
        Intrinsics.checkNotNullParameter(it, "it");
        // Enter and exit animation resources
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_remindersFragment_to_medInfoWithPresFragment), new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build());
        return Unit.INSTANCE;
    }
}
