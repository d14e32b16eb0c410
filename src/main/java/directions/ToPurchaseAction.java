package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

/**
 * Onboarding -> in-app purchase screen; its isFrom argument keeps the graph's default "splash".
 */
public final class ToPurchaseAction implements NavDirections {

    @Override
    public int getActionId() {
        return R.id.action_onBoardingFragment_to_inAppFragment;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
