/*
 * Navigation directions for the reminders-to-medicines action, carrying one showInter flag that
 * getArguments puts under "showInter". With no arguments the flag is false. Equality and hashing
 * depend only on the flag, so two instances with the same value are equal.
 */
package app.reminders.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

public final class ActionToMedicines implements NavDirections {

    public final boolean showInter;

    public final int actionId;

    public ActionToMedicines() {
        this(false);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionRemindersFragmentToMedicinesFragment(showInter=");
        return sb.append(this.showInter).append(')').toString();
    }

    public ActionToMedicines(boolean showInter) {
        this.showInter = showInter;
        // Navigation action id
        this.actionId = R.id.action_remindersFragment_to_medicinesFragment;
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
        if (!(obj instanceof ActionToMedicines)) {
            return false;
        }
        return this.showInter == ((ActionToMedicines) obj).showInter;
    }

    @Override
    public final int hashCode() {
        boolean value = this.showInter;
        // The hash is 1 for true and 0 for false.
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }
}
