/*
 * Describes one navigation from the medicines list to the destination wired to
 * action_medicinesFragment_to_galdeTroFragment. It packs type, dbId and position into the Bundle
 * that the navigation library hands to that destination. Instances are immutable value objects.
 * equals and hashCode compare only the three arguments, because actionId is the same fixed id for
 * every instance.
 */
package medicines;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import android.os.Bundle;


import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;


public final class ActionToGaldeTro implements NavDirections {
    public final String type;
    public final int dbId;
    public final int position;
    public final int actionId;

     public ActionToGaldeTro() {
        // With no arguments the action defaults to type "create" and both ints zero.
        this("create", 0, 0);
     }

     public ActionToGaldeTro(String type, int dbId, int position) {
        this.type = type;
        this.dbId = dbId;
        this.position = position;
        this.actionId = R.id.action_medicinesFragment_to_galdeTroFragment;
     }

     public int getActionId() {
        return this.actionId;
     }

     public Bundle getArguments() {
        Bundle result = new Bundle();

        result.putString("type", this.type);
        // The key here is db_id, not the field name, so the receiving side must read that exact
        // key.
        result.putInt("db_id", this.dbId);
        result.putInt("position", this.position);
        return result;
     }

     public int hashCode() {
        int result = (this.type == null ? 0 : this.type.hashCode()) * 31;
        result = (result + Integer.hashCode(this.dbId)) * 31;
        // Example: type null, dbId 2 and position 3 give ((0 + 2) × 31) + 3 = 65.
        return Integer.hashCode(this.position) + result;
     }

     public boolean equals(Object other) {
        if (this == other) {
           return true;
        } else if (!(other instanceof ActionToGaldeTro)) {
           return false;
        } else {
           ActionToGaldeTro action = (ActionToGaldeTro) other;
           if (!Intrinsics.areEqual(this.type, action.type)) {
              return false;
           } else if (this.dbId != action.dbId) {
              return false;
           } else {
              return this.position == action.position;
           }
        }
     }

      public String toString() {
        return "ActionMedicinesFragmentToGaldeTroFragment(type=" + this.type + ", dbId=" + this.dbId + ", position=" + this.position + ')';
     }
}
