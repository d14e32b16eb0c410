/*
 * Holds the three navigation arguments of the prescription screen: a mode string, a database id
 * and a position. fromBundle reads them with a default for each missing key, and equals, hashCode
 * and toString compare, hash and print all three fields.
 */
package galdetro;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class GaldeTroArgs implements NavArgs {

    public final String type;

    public final int dbId;

    public final int position;

    /**
     * The no-argument form is create mode with type "create", dbId 0 and position 0, the same
     * values fromBundle uses for missing keys.
     */
    public GaldeTroArgs() {
        this("create", 0, 0);
    }

    public GaldeTroArgs(String type, int dbId, int position) {
        this.type = type;
        this.dbId = dbId;
        this.position = position;
    }

    public static final GaldeTroArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        bundle.setClassLoader(GaldeTroArgs.class.getClassLoader());

        // Only an absent key falls back to "create". A key present with a null value yields a null
        // type, which equals and hashCode both accept.
        String type = bundle.containsKey("type") ? bundle.getString("type") : "create";

        return new GaldeTroArgs(type,
                bundle.containsKey("db_id") ? bundle.getInt("db_id") : 0,
                bundle.containsKey("position") ? bundle.getInt("position") : 0);
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        // Computes ((typeHash * 31) + dbId) * 31 + position, using 0 for a null type. For example,
        // type null, dbId 2 and position 3 give (0 + 2) * 31 + 3 = 65.
        int withType = (type == null ? 0 : type.hashCode()) * 31;
        int withDbId = (withType + Integer.hashCode(this.dbId)) * 31;
        return Integer.hashCode(this.position) + withDbId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GaldeTroFragmentArgs(type=");
        sb.append(this.type);
        sb.append(", dbId=");
        sb.append(this.dbId);
        sb.append(", position=");
        return sb.append(this.position).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GaldeTroArgs)) {
                return false;
            }
            GaldeTroArgs galdeTroArgs = (GaldeTroArgs) obj;
            if (!Intrinsics.areEqual(this.type, galdeTroArgs.type) || this.dbId != galdeTroArgs.dbId || this.position != galdeTroArgs.position) {
                return false;
            }
        }
        return true;
    }
}
