/*
 * Holds the arguments for the reminders-to-GalriTix navigation action: a prescription id, a
 * medicine id, an isFrom origin string and a showInter flag. getActionId supplies the fixed
 * action, and getArguments packs the four values under "pres_id", "med_id", "isFrom" and
 * "showInter". The receiving screen has to read them by exactly those keys. equals and hashCode
 * cover the same four fields, so instances with equal values compare equal and hash alike.
 */
package app.reminders.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

public final class ActionToGalriTix implements NavDirections {

    public final int presId;

    public final int medId;

    public final String isFrom;

    public final boolean showInter;

    public final int actionId;

    public ActionToGalriTix() {
        // With no arguments, both ids are 0, isFrom is "medicines" and showInter is false.
        this(0, 0, "medicines", false);
    }

    @Override
    public final int hashCode() {
        int presIdHash = Integer.hashCode(this.presId) * 31;
        int combined = (presIdHash + Integer.hashCode(this.medId)) * 31;
        String from = this.isFrom;
        // A null isFrom adds 0; for example, presId 1, medId 2, null isFrom and showInter true
        // give ((1*31+2)*31+0)*31+1 = 31714.
        int withFromHash = (combined + (from == null ? 0 : from.hashCode())) * 31;
        boolean value = this.showInter;
        // The flag adds 1 when true and 0 when false.
        int showInterHash = value ? 1 : 0;
        if (showInterHash != 0) {
            showInterHash = 1;
        }
        return withFromHash + showInterHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionRemindersFragmentToGalriTixFragment(presId=");
        sb.append(this.presId);
        sb.append(", medId=");
        sb.append(this.medId);
        sb.append(", isFrom=");
        sb.append(this.isFrom);
        sb.append(", showInter=");
        return sb.append(this.showInter).append(')').toString();
    }

    public ActionToGalriTix(int presId, int medId, String isFrom, boolean showInter) {
        this.presId = presId;
        this.medId = medId;
        this.isFrom = isFrom;
        this.showInter = showInter;
        // Navigation action id
        this.actionId = R.id.action_remindersFragment_to_galriTixFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("pres_id", this.presId);
        bundle.putInt("med_id", this.medId);
        // isFrom may be null, and a null string is stored under the key as it is.
        bundle.putString("isFrom", this.isFrom);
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
        if (!(obj instanceof ActionToGalriTix)) {
            return false;
        }
        ActionToGalriTix actionToGalriTix = (ActionToGalriTix) obj;
        // The string is compared null-tolerantly, and the cheaper int fields are checked before
        // it.
        if (this.presId != actionToGalriTix.presId || this.medId != actionToGalriTix.medId || !Intrinsics.areEqual(this.isFrom, actionToGalriTix.isFrom)) {
            return false;
        }
        return this.showInter == actionToGalriTix.showInter;
    }
}
