/*
 * Two-argument callback that opens the GalriTix screen for a prescription id and a medicine id,
 * with "reminders" as the origin and showInter false. It uses the default enter and exit
 * animations.
 */
package app.reminders.coroutines;

import androidx.navigation.NavOptions;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

public final class ShowGalriTixLambda extends Lambda implements Function2 {

    public final RemindersFragment fragment;

    public ShowGalriTixLambda(RemindersFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object presId, Object medId) {
        // Both arguments are taken as Number, so any boxed numeric type is accepted; a non-numeric
        // argument throws ClassCastException.
        int presIdValue = ((Number) presId).intValue();
        int medIdValue = ((Number) medId).intValue();
        ActionToGalriTix action = new ActionToGalriTix(presIdValue, medIdValue, "reminders", false);
        // Enter and exit animation resources
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(action, new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build());
        return Unit.INSTANCE;
    }
}
