/*
 * Describes navigation from the medicines list to the destination wired to
 * action_medicinesFragment_to_med_pre_frag. It carries a prescription id, a medicine id, the
 * screen it came from and the showInter flag. getArguments turns these into a Bundle. equals,
 * hashCode and toString cover the same four values and leave out the constant actionId.
 */
package medicines;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import android.os.Bundle;


import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;


public final class ActionToGalriTix implements NavDirections {
    public final int presId;
    public final int medId;
    public final String isFrom;
    public final boolean showInter;
    public final int actionId;

     public ActionToGalriTix() {
        // The defaults are both ids zero, isFrom "medicines" and showInter false.
        this(0, 0, "medicines", false);
     }

     public ActionToGalriTix(int presId, int medId, String isFrom, boolean showInter) {
        this.presId = presId;
        this.medId = medId;
        this.isFrom = isFrom;
        this.showInter = showInter;
        this.actionId = R.id.action_medicinesFragment_to_med_pre_frag;
     }

     public int getActionId() {
        return this.actionId;
     }

     public Bundle getArguments() {
        Bundle result = new Bundle();
        // The ids go under the snake_case keys pres_id and med_id, while the other two keep their
        // field names, so readers must use these exact strings.
        result.putInt("pres_id", this.presId);
        result.putInt("med_id", this.medId);
        result.putString("isFrom", this.isFrom);
        result.putBoolean("showInter", this.showInter);
        return result;
     }

     public int hashCode() {
        int result = Integer.hashCode(this.presId) * 31;
        result = (result + Integer.hashCode(this.medId)) * 31;
        result = (result + (this.isFrom == null ? 0 : this.isFrom.hashCode())) * 31;
        int showInterHash = this.showInter ? 1 : 0;
        // The flag adds 1 when true and 0 when false. Example: presId 1, medId 2, isFrom null and
        // showInter true give ((1 × 31 + 2) × 31 + 0) × 31 + 1 = 31714.
        return result + (showInterHash != 0 ? 1 : showInterHash);
     }

     public boolean equals(Object other) {
        if (this == other) {
           return true;
        } else if (!(other instanceof ActionToGalriTix)) {
           return false;
        } else {
           ActionToGalriTix action = (ActionToGalriTix) other;
           if (this.presId != action.presId) {
              return false;
           } else if (this.medId != action.medId) {
              return false;
           } else if (!Intrinsics.areEqual(this.isFrom, action.isFrom)) {
              return false;
           } else {
              return this.showInter == action.showInter;
           }
        }
     }

      public String toString() {
        return "ActionMedicinesFragmentToGalriTixFragment(presId=" + this.presId + ", medId=" + this.medId + ", isFrom=" + this.isFrom + ", showInter=" + this.showInter + ')';
     }
}
