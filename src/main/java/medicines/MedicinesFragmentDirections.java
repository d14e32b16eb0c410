/*
 * Static factories for the navigation actions that leave the medicines screen. One is an
 * action-only direction to home with no arguments. The other carries a type string plus two zero
 * arguments.
 */
package medicines;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

/**
 * Navigation actions leaving the medicines screen.
 */
public final class MedicinesFragmentDirections {
    private MedicinesFragmentDirections() {
    }

    public static NavDirections actionOnlyToHomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_medicinesFragment_only_to_homeFragment);
    }

    public static NavDirections actionToGaldeTro(String type) {
        return new ActionToGaldeTro(type, 0, 0);
    }
}
