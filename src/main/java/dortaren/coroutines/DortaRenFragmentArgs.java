/*
 * Holds the two integer navigation arguments, a prescription position and a prescription id, which
 * fromBundle reads from a Bundle. Equality and hashing use both values, so two instances holding
 * the same pair compare equal.
 */
package dortaren.coroutines;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DortaRenFragmentArgs implements NavArgs {
    public final int presId;
    public final int presPosition;

    public DortaRenFragmentArgs() {
        this(0, 0);
    }

    public static final DortaRenFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read. A missing key yields 0 instead of failing, so a
        // Bundle with neither key gives (0, 0).
        bundle.setClassLoader(DortaRenFragmentArgs.class.getClassLoader());
        return new DortaRenFragmentArgs(bundle.containsKey("pres_position") ? bundle.getInt("pres_position") : 0, bundle.containsKey("pres_id") ? bundle.getInt("pres_id") : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DortaRenFragmentArgs)) {
            return false;
        }
        DortaRenFragmentArgs dortaRenFragmentArgs = (DortaRenFragmentArgs) obj;
        return this.presPosition == dortaRenFragmentArgs.presPosition && this.presId == dortaRenFragmentArgs.presId;
    }

    @Override
    public final int hashCode() {
        // Hashes as presId + 31 * presPosition, using the same two fields as equals. For example,
        // presPosition 2 and presId 5 give 5 + 62 = 67.
        return Integer.hashCode(this.presId) + (Integer.hashCode(this.presPosition) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DortaRenFragmentArgs(presPosition=");
        sb.append(this.presPosition);
        sb.append(", presId=");
        return sb.append(this.presId).append(')').toString();
    }

    public DortaRenFragmentArgs(int presPosition, int presId) {
        this.presPosition = presPosition;
        this.presId = presId;
    }
}
