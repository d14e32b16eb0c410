/*
 * One-argument Kotlin callback that ignores its view argument and moves from the history screen to
 * the medicine list, passing "dashboard" as the source.
 */
package history;

import android.os.Bundle;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.history.HistoryFragment;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateToDashboardAction extends Lambda implements Function1 {
    public final HistoryFragment fragment;

    public NavigateToDashboardAction(HistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        // The controller is looked up from the fragment at call time, so the fragment must be
        // attached to a navigation host.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build();
        Bundle bundle = new Bundle();
        // This is the same "isFrom" key that HistoryToGalriTixAction uses for its source.
        bundle.putString("isFrom", "dashboard");
        navController.navigate(R.id.action_historyFragment_to_medListFragment, bundle, navOptions);
        return Unit.INSTANCE;
    }
}
