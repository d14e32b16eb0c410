/*
 * Value object for one prescription, built either from all nine fields or from defaults. equals,
 * hashCode and toString each cover all nine fields in the same order. Two instances are therefore
 * equal exactly when every field matches, nulls included.
 */
package app.prescription;

import java.util.Calendar;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class Prescription {

    public final Integer id;
    /**
     * alarmStatus is the only non-final field. equals and hashCode both read it, so changing it
     * while the object sits in a hash-based collection leaves it stored under its old hash.
     */
    public String alarmStatus;
    public final Long endDate;
    public final String note;
    public final String prescribedBy;

    public final Integer prescriptionId;

    public final String prescriptionName;
    public final Long startDate;
    public final Long timestamp;

    /**
     * Now plus five years. Calendar handles leap days and month lengths.
     */
    private static long fiveYearsFromNow() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Example: starting on a Feb 29, adding five years lands on Feb 28, because Calendar
        // clamps to the month's last day.
        calendar.add(Calendar.YEAR, 5);
        return calendar.getTimeInMillis();
    }

    public Prescription() {
        // Defaults are a null id, a random int as prescriptionId (any sign, with no uniqueness
        // check), placeholder texts, a start of now, an end five years later and a timestamp of
        // now. Start and timestamp come from separate clock reads, so they may differ slightly.
        this(null, new Random().nextInt(), "Unknown", "Anonymous", "Deactivated", Calendar.getInstance().getTimeInMillis(), Long.valueOf(fiveYearsFromNow()), "No Info Provided", Long.valueOf(System.currentTimeMillis()));
    }

    public Prescription(Integer id, Integer prescriptionId, String prescriptionName, String prescribedBy, String alarmStatus, Long startDate, Long endDate, String note, Long timestamp) {
        this.id = id;
        this.prescriptionId = prescriptionId;
        this.prescriptionName = prescriptionName;
        this.prescribedBy = prescribedBy;
        this.alarmStatus = alarmStatus;
        this.startDate = startDate;
        this.endDate = endDate;
        this.note = note;
        this.timestamp = timestamp;
    }

    public final String getAlarmStatus() {
        return this.alarmStatus;
    }

    public final Long getEndDate() {
        return this.endDate;
    }

    public final Long getStartDate() {
        return this.startDate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof Prescription)) {
            return false;
        }
        Prescription prescription = (Prescription) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal and a null against a
        // non-null counts as unequal.
        if (!Intrinsics.areEqual(this.id, prescription.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prescriptionId, prescription.prescriptionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prescriptionName, prescription.prescriptionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prescribedBy, prescription.prescribedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alarmStatus, prescription.alarmStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, prescription.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, prescription.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, prescription.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, prescription.timestamp)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        // Folds the fields with a 31 multiplier, in equals order, counting null as 0; int overflow
        // wraps. An instance whose fields are all null hashes to 0.
        return (((((((((((((((result * 31) + (this.prescriptionId == null ? 0 : this.prescriptionId.hashCode())) * 31) + (this.prescriptionName == null ? 0 : this.prescriptionName.hashCode())) * 31) + (this.prescribedBy == null ? 0 : this.prescribedBy.hashCode())) * 31) + (this.alarmStatus == null ? 0 : this.alarmStatus.hashCode())) * 31) + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31) + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31) + (this.note == null ? 0 : this.note.hashCode())) * 31) + (this.timestamp != null ? this.timestamp.hashCode() : 0);
    }

    public String toString() {
        return "Prescription(id=" + this.id + ", prescriptionId=" + this.prescriptionId + ", prescriptionName=" + this.prescriptionName + ", prescribedBy=" + this.prescribedBy + ", alarmStatus=" + this.alarmStatus + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", note=" + this.note + ", timestamp=" + this.timestamp + ")";
    }
}
