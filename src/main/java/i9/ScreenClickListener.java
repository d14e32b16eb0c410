package i9;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.settings.SettingsFragment;

/**
 * Kind 4: the settings upgrade row opens the in-app purchase screen, marked as coming from
 * settings (its close then pops back here).
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = (SettingsFragment) this.target;
        Bundle bundle = new Bundle();
        bundle.putString("isFrom", "settings");
        NavHostFragment.findNavController(fragment).navigate(R.id.inAppFragment, bundle);
    }
}
