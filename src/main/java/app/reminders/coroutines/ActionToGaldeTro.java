/*
 * Holds the three arguments for the reminders-to-GaldeTro navigation action: a type string, a
 * database id and a position. The navigation controller takes the destination from getActionId and
 * a Bundle from getArguments, keyed "type", "db_id" and "position". The receiving screen must read
 * those same keys. equals, hashCode and toString use those three values only, so actionId never
 * affects equality.
 */
package app.reminders.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

public final class ActionToGaldeTro implements NavDirections {

    public final String type;

    public final int dbId;

    public final int position;

    public final int actionId;

    public ActionToGaldeTro() {
        // With no arguments, type is "create" and both the database id and the position are 0.
        this("create", 0, 0);
    }

    @Override
    public final int hashCode() {
        String typeValue = this.type;
        // Uses the usual 31-multiplier combination, with a null type counting as 0; for example, a
        // null type, dbId 5 and position 2 give (0*31+5)*31+2 = 157.
        return Integer.hashCode(this.position) + ((((typeValue == null ? 0 : typeValue.hashCode()) * 31 + Integer.hashCode(this.dbId)) * 31));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionRemindersFragmentToGaldeTroFragment(type=");
        sb.append(this.type);
        sb.append(", dbId=");
        sb.append(this.dbId);
        sb.append(", position=");
        return sb.append(this.position).append(')').toString();
    }

    public ActionToGaldeTro(String type, int dbId, int position) {
        this.type = type;
        this.dbId = dbId;
        this.position = position;
        // Navigation action id
        this.actionId = R.id.action_remindersFragment_to_galdeTroFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("type", this.type);
        bundle.putInt("db_id", this.dbId);
        bundle.putInt("position", this.position);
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
        if (!(obj instanceof ActionToGaldeTro)) {
            return false;
        }
        ActionToGaldeTro actionToGaldeTro = (ActionToGaldeTro) obj;
        // Intrinsics.areEqual treats two null types as equal, so null type values do not throw
        // here.
        if (!Intrinsics.areEqual(this.type, actionToGaldeTro.type) || this.dbId != actionToGaldeTro.dbId) {
            return false;
        }
        return this.position == actionToGaldeTro.position;
    }
}
