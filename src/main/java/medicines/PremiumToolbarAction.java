/*
 * Builds a one-argument callback that ignores its argument. When MainActivity.adManager is set, it
 * passes the string "2_toolbarpremium" to it, then navigates from the given MedicinesFragment to
 * the destination wired to action_medicinesFragment_to_inAppFragment.
 */
package medicines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import android.os.Bundle;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment;


public final class PremiumToolbarAction extends Lambda implements Function1 {
     @Override
     public final Object invoke(Object it) {
        v70 adManager = MainActivity.adManager;
        // adManager is static and may be null. In that case the event string is skipped, and
        // navigation still happens.
        if (adManager != null) {
           String event = "2_toolbarpremium";
           adManager.h(event);
        }

        // findNavController throws IllegalStateException if the fragment has no NavController, so
        // this must run while the fragment sits in a navigation host.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build();
        Bundle arguments = new Bundle();
        // The destination receives isFrom "dashboard" in this Bundle, along with the default enter
        // and exit animations.
        arguments.putString("isFrom", "dashboard");

        navController.navigate(R.id.action_medicinesFragment_to_inAppFragment, arguments, navOptions);
        return Unit.INSTANCE;
     }

     public PremiumToolbarAction(MedicinesFragment fragment) {
        super(1);
        this.fragment = fragment;
     }

    public final MedicinesFragment fragment;
}
