/*
 * Immutable pairing of one MedDate with the MedData rows that belong to it, as built by
 * getDatesWithMedicines in MedicineDaoImpl. Equality, hash and string form cover both fields. The
 * no-argument constructor gives a date with null id and null date, plus an empty list.
 */
package medicine.db;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class DateWithMedicines {
    public final MedDate date;
    public final List<MedData> medicines;

    public DateWithMedicines() {
        this(new MedDate(null, null), CollectionsKt.emptyList());
    }

    public DateWithMedicines(MedDate medDate, List<MedData> medicines) {
        this.date = medDate;
        this.medicines = medicines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateWithMedicines)) {
            return false;
        }
        DateWithMedicines dateWithMedicines = (DateWithMedicines) obj;
        if (!Intrinsics.areEqual(this.date, dateWithMedicines.date)) {
            return false;
        }
        return Intrinsics.areEqual(this.medicines, dateWithMedicines.medicines);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly here, so hashing needs a non-null date and list,
        // while equals accepts nulls through areEqual.
        return this.medicines.hashCode() + (this.date.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DateWithMedicines(date=" + this.date + ", medicines=" + this.medicines + ")";
    }
}
