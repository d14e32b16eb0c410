/*
 * Holds the four navigation arguments of the GalriTix screen as an immutable value with data-class
 * style equality. fromBundle reads each key on its own and falls back to the no-arg constructor's
 * defaults when a key is absent. equals, hashCode and toString all cover the four fields in
 * declaration order.
 */
package app.galritix;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class GalriTixFragmentArgs implements NavArgs {
    public final int presId;
    public final int medId;
    public final String isFrom;
    public final boolean showInter;

    public GalriTixFragmentArgs() {
        this(0, 0, "medicines", false);
    }

    public static final GalriTixFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle unparcels its contents with this
        // class's loader.
        bundle.setClassLoader(GalriTixFragmentArgs.class.getClassLoader());
        int presId = bundle.containsKey("pres_id") ? bundle.getInt("pres_id") : 0;
        int medId = bundle.containsKey("med_id") ? bundle.getInt("med_id") : 0;
        // Only a missing key yields "medicines"; a key present with a null value keeps null, which
        // is why hashCode and equals tolerate a null isFrom.
        String isFrom = bundle.containsKey("isFrom") ? bundle.getString("isFrom") : "medicines";
        return new GalriTixFragmentArgs(presId, medId, isFrom, bundle.containsKey("showInter") ? bundle.getBoolean("showInter") : false);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold: for presId 1, medId 2, isFrom null and showInter true,
        // (1*31+2)*31 = 1023, then (1023+0)*31 = 31713, plus 1 gives 31714.
        int result = (Integer.hashCode(this.presId) * 31 + Integer.hashCode(this.medId)) * 31;
        String isFrom = this.isFrom;
        int hashCode = (result + (isFrom == null ? 0 : isFrom.hashCode())) * 31;
        boolean showInter = this.showInter;
        int showInterHash = 0;
        if (showInter) {
            showInterHash = 1;
        }
        return hashCode + showInterHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GalriTixFragmentArgs(presId=");
        builder.append(this.presId);
        builder.append(", medId=");
        builder.append(this.medId);
        builder.append(", isFrom=");
        builder.append(this.isFrom);
        builder.append(", showInter=");
        return builder.append(this.showInter).append(')').toString();
    }

    public GalriTixFragmentArgs(int presId, int medId, String isFrom, boolean showInter) {
        this.presId = presId;
        this.medId = medId;
        this.isFrom = isFrom;
        this.showInter = showInter;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns early; otherwise fields are compared in order and the first mismatch
        // returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalriTixFragmentArgs)) {
            return false;
        }
        GalriTixFragmentArgs other = (GalriTixFragmentArgs) obj;
        if (this.presId != other.presId) {
            return false;
        }
        if (this.medId != other.medId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFrom, other.isFrom)) {
            return false;
        }
        boolean showInter = this.showInter;
        boolean otherShowInter = other.showInter;
        if (showInter == otherShowInter) {
            return true;
        }
        return false;
    }
}
