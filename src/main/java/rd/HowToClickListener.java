/*
 * Settings "how to use" handler. It navigates to the onboarding destination by id with an isFrom
 * argument of "settings", so onboarding can tell this entry apart from the one splash makes.
 */
package rd;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Settings "how to use" row: opens the onboarding pages, marked as coming from settings.
 */
public final class HowToClickListener extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public HowToClickListener(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = new Bundle();
        // Same key that splash fills through NavToIntro, here with the value "settings".
        bundle.putString("isFrom", "settings");
        NavHostFragment.findNavController(this.fragment).navigate(R.id.onBoardingFragment, bundle);
        return Unit.INSTANCE;
    }
}
