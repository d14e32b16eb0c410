/*
 * Click handler that sets the static RemindersFragment.tooltipShownFlag and then navigates to the
 * medicines screen with showInter true, without custom animations.
 */
package app.reminders.coroutines;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnHideFirstTimeClickLambda extends Lambda implements Function1 {

    public final RemindersFragment fragment;

    public OnHideFirstTimeClickLambda(RemindersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The flag is static, so once set it holds for every RemindersFragment instance in the
        // process.
        RemindersFragment.tooltipShownFlag = true;
        ActionToMedicines action = new ActionToMedicines(true);
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(action);
        return Unit.INSTANCE;
    }
}
