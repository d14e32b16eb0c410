/*
 * Navigation directions for the reminders-to-plans action with a single showInter flag, passed in
 * the Bundle as "showInter". The no-argument constructor sets it to false. equals and hashCode
 * look only at that flag, so instances built with the same value compare equal.
 */
package app.reminders.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

public final class ActionToPlans implements NavDirections {

    public final boolean showInter;

    public final int actionId;

    public ActionToPlans() {
        this(false);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionRemindersFragmentToPlansFragment(showInter=");
        return sb.append(this.showInter).append(')').toString();
    }

    public ActionToPlans(boolean showInter) {
        this.showInter = showInter;
        // Navigation action id
        this.actionId = R.id.action_remindersFragment_to_plansFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showInter", this.showInter);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToPlans)) {
            return false;
        }
        return this.showInter == ((ActionToPlans) obj).showInter;
    }

    @Override
    public final int hashCode() {
        boolean value = this.showInter;
        // A true flag hashes to 1 and a false one to 0.
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }
}
