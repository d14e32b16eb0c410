/*
 * Click handler that sets the static tooltipShownFlag and then navigates to the history screen
 * with showInter true, without custom animations.
 */
package app.reminders.coroutines;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnShowInterClickLambda extends Lambda implements Function1 {

    public final RemindersFragment fragment;

    public OnShowInterClickLambda(RemindersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The flag is static and is shared with the other reminders click handlers that set it.
        RemindersFragment.tooltipShownFlag = true;
        ActionToHistory action = new ActionToHistory(true);
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(action);
        return Unit.INSTANCE;
    }
}
