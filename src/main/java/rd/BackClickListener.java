/*
 * Settings back-button handler in the form of a one-argument Kotlin function. Invoking it pops the
 * fragment's navigation back stack once and ignores the clicked view.
 */
package rd;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Settings back button: returns to the previous screen.
 */
public final class BackClickListener extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public BackClickListener(SettingsFragment fragment) {
        // Arity 1 matches Function1, whose single argument is the clicked view.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
