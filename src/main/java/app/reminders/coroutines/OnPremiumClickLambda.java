/*
 * Click handler for the toolbar premium entry. It calls h with "2_toolbar_premium" on the static
 * MainActivity.adManager when that field is set. It then navigates to the in-app screen with the
 * default animations. The screen receives an "isFrom" argument of "dashboard", passed in a
 * hand-built Bundle rather than a directions object.
 */
package app.reminders.coroutines;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

public final class OnPremiumClickLambda extends Lambda implements Function1 {

    public final RemindersFragment fragment;

    public OnPremiumClickLambda(RemindersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        v70 eventLogger = MainActivity.adManager;
        // A null adManager skips only this call; navigation still happens.
        if (eventLogger != null) {
            eventLogger.h("2_toolbar_premium");
        }
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
        // Enter and exit animation resources
        NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build();
        // The destination has to read this value by the "isFrom" key.
        Bundle args = new Bundle();
        args.putString("isFrom", "dashboard");
        // Navigation destination id
        navController.navigate(R.id.action_remindersFragment_to_inAppFragment, args, options);
        return Unit.INSTANCE;
    }
}
