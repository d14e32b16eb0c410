/*
 * Navigation arguments for the update-medicine screen. fromBundle reads them from a Bundle,
 * requiring the prescription id, the medicine name and the medicine id, while the pres-card flag
 * is optional. equals, hashCode and toString cover all four fields, so two instances built from
 * the same bundle values compare equal.
 */
package app.medicine.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateMedFragmentArgs implements NavArgs {
   public final int presId;
   public final String medName;
   public final int medId;
   public final boolean showPresCard;

   /**
    * Parameter order is presId, medId, medName, showPresCard, which differs from field order, and
    * both ints sit side by side, so swapping them at a call site still compiles.
    */
   public UpdateMedFragmentArgs(int presId, int medId, String medName, boolean showPresCard) {
      this.presId = presId;
      this.medName = medName;
      this.medId = medId;
      this.showPresCard = showPresCard;
   }

   public static final UpdateMedFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Sets the class loader before any read so values unparcelled from the bundle resolve
      // against this class's loader.
      bundle.setClassLoader(UpdateMedFragmentArgs.class.getClassLoader());
      // Required keys are checked in order pres_id, med_name, medId, and the first one missing is
      // named in the IllegalArgumentException.
      if (!bundle.containsKey("pres_id")) {
         throw new IllegalArgumentException("Required argument \"pres_id\" is missing and does not have an android:defaultValue");
      }
      int presId = bundle.getInt("pres_id");
      if (!bundle.containsKey("med_name")) {
         throw new IllegalArgumentException("Required argument \"med_name\" is missing and does not have an android:defaultValue");
      }
      // Only the key's presence is checked, so a key holding null gives a null medName.
      String medName = bundle.getString("med_name");
      if (!bundle.containsKey("medId")) {
         throw new IllegalArgumentException("Required argument \"medId\" is missing and does not have an android:defaultValue");
      }
      int medId = bundle.getInt("medId");
      // show_pres_card is optional and defaults to false
      boolean showPresCard = bundle.containsKey("show_pres_card") ? bundle.getBoolean("show_pres_card") : false;
      return new UpdateMedFragmentArgs(presId, medId, medName, showPresCard);
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31. For example, presId 1, null
      // name, medId 2 and false give ((1·31+0)·31+2)·31+0 = 29853.
      return ((Integer.hashCode(this.presId) * 31 + (this.medName == null ? 0 : this.medName.hashCode())) * 31 + Integer.hashCode(this.medId)) * 31 + (this.showPresCard ? 1 : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateMedFragmentArgs)) {
         return false;
      } else {
         UpdateMedFragmentArgs that = (UpdateMedFragmentArgs) other;
         if (this.presId != that.presId) {
            return false;
         } else if (!Intrinsics.areEqual(this.medName, that.medName)) {
            return false;
         } else if (this.medId != that.medId) {
            return false;
         } else {
            return this.showPresCard == that.showPresCard;
         }
      }
   }

   @Override
   public String toString() {
      return "UpdateMedFragmentArgs(presId=" + this.presId + ", medName=" + this.medName + ", medId=" + this.medId + ", showPresCard=" + this.showPresCard + ')';
   }
}
