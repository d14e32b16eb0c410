/*
 * Describes one navigation step whose single boolean argument goes into a new bundle on each
 * getArguments call.
 */
package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

/**
 * Onboarding -> reminders (home), with the reminders argument showInterAd.
 */
public final class ToMainAction implements NavDirections {
    public final boolean showInterAd;

    public ToMainAction(boolean showInterAd) {
        this.showInterAd = showInterAd;
    }

    @Override
    public int getActionId() {
        return R.id.action_onBoardingFragment_to_remindersFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The value is always written, so the destination always finds the "showInterAd" key
        // present.
        bundle.putBoolean("showInterAd", this.showInterAd);
        return bundle;
    }
}
