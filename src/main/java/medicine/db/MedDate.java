/*
 * Immutable row of the date table: an optional integer id and an optional Date, which
 * MedicineDaoImpl stores truncated to local midnight. Either field may be null; equals uses
 * areEqual and hashCode counts a null as 0.
 */
package medicine.db;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class MedDate {
    public final Date date;
    public final Integer id;

    public MedDate() {
        this(null, null);
    }

    public MedDate(Integer id, Date date) {
        this.id = id;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedDate)) {
            return false;
        }
        MedDate medDate = (MedDate) obj;
        if (!Intrinsics.areEqual(this.id, medDate.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, medDate.date);
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        Date date = this.date;
        // The hash is 31 times the id hash plus the date hash, so id 3 with a null date gives 93.
        return idHash + (date != null ? date.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MedDate(id=" + this.id + ", date=" + this.date + ")";
    }
}
