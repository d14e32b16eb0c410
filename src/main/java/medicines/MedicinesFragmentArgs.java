/*
 * Holds the one showInter flag read from a navigation Bundle by fromBundle. equals and hashCode
 * are value-based over that flag, so two args objects with the same flag compare equal.
 */
package medicines;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class MedicinesFragmentArgs implements NavArgs {
    public final boolean showInter;

     public MedicinesFragmentArgs(boolean showInter) {
        this.showInter = showInter;
     }

     public MedicinesFragmentArgs() {
        this(false);
     }

      public static final MedicinesFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets the Bundle unparcel its values with this class's
        // loader.
        bundle.setClassLoader(MedicinesFragmentArgs.class.getClassLoader());
        boolean showInter;
        if (bundle.containsKey("showInter")) {
           showInter = bundle.getBoolean("showInter");
        } else {
           // A missing key yields false, the same value the no-argument constructor uses.
           showInter = false;
        }

        return new MedicinesFragmentArgs(showInter);
     }

     public boolean equals(Object other) {
        if (this == other) {
           return true;
        } else if (!(other instanceof MedicinesFragmentArgs)) {
           return false;
        } else {
           MedicinesFragmentArgs args = (MedicinesFragmentArgs) other;
           return this.showInter == args.showInter;
        }
     }

     public int hashCode() {
        int value = this.showInter ? 1 : 0;
        int result = 1;
        if (value != 0) {
           return result;
        }

        // Returns 1 for true and 0 for false, so equal flags always hash alike.
        return value;
     }

      public String toString() {
        return "MedicinesFragmentArgs(showInter=" + this.showInter + ')';
     }
}
