/*
 * Builds the NavDirections for the two navigation actions out of the AddMed list, putting each
 * action's arguments into a fresh Bundle under the keys the destination reads. Both factory
 * methods return the private Directions value, which pairs a navigation action id with its bundle
 * and hands both back unchanged to whoever navigates with it.
 */
package addmedicine;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

/**
 * Navigation actions leaving the AddMed list: to the add-medicine form (Form A) and to the update
 * form (Form C).
 */
public final class AddMedFragmentDirections {
    private AddMedFragmentDirections() {
    }

    public static NavDirections action(int presPosition, int presId) {
        Bundle arguments = new Bundle();
        arguments.putInt("pres_position", presPosition);
        arguments.putInt("pres_id", presId);
        return new Directions(R.id.action_addMedFragment_to_dortaRenFragment, arguments);
    }

    /**
     * The update action carries four keys; a null medName is still stored, as a null String under
     * "med_name".
     */
    public static NavDirections actionUpdate(int presId, int medId, String medName, boolean showPresCard) {
        Bundle arguments = new Bundle();
        arguments.putInt("pres_id", presId);
        arguments.putInt("medId", medId);
        arguments.putString("med_name", medName);
        arguments.putBoolean("show_pres_card", showPresCard);
        return new Directions(R.id.action_addMedFragment_to_updateMedFragment, arguments);
    }

    /**
     * Directions keeps references rather than copies, so getArguments returns the same Bundle the
     * factory filled, and any later change to it reaches the navigation call.
     */
    private static final class Directions implements NavDirections {
        private final int actionId;
        private final Bundle arguments;

        Directions(int actionId, Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
