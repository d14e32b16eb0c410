/*
 * Holds one medicine of a prescription as a mutable record whose public fields the DAO binds and
 * fills directly. Objects are built through a bit-mask constructor that replaces chosen arguments
 * with defaults. The no-arg constructor asks for every default, which gives a random medicineId
 * and the current time. equals and hashCode cover all thirteen fields, so lists compare by content
 * and two separately built default instances usually differ.
 */
package app.prescription;

import java.util.ArrayList;
import java.util.List;

import app.model.MedicineTime;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionMedicine {

    public String medicineName;

    public String from;

    /**
     * Kept as text, not a number; the DAO binds it with bindString.
     */
    public String numberOfPills;

    public String mealType;

    /**
     * Stored as a JSON array in the days column. A null here makes both DAO bind() methods throw.
     */
    public ArrayList<Integer> days;

    /**
     * Stored as JSON in the times column, with the same null rule as days.
     */
    public List<MedicineTime> times;

    /**
     * The key the DAO's update and delete statements match on in their WHERE clause. A generated
     * value can be any int, negative included.
     */
    public Integer medicineId;

    public String alarmStatus;

    public Integer prescriptionId;

    public Integer remainingPills;

    /**
     * Epoch milliseconds when filled by the constructor default.
     */
    public Long timestamp;

    public String pillsPerDose;

    /**
     * In no column list of the DAO's statements, so it stays in memory only. Constructors set it
     * to null.
     */
    public String prescriptioName;

    /**
     * Mask 8191 (0x1FFF) sets every bit the other constructor reads, so each field gets its
     * default. That is empty strings, empty lists, alarmStatus "Deactivated", null prescriptionId
     * and remainingPills, the current time, and a medicineId from kotlin.random.Random.Default.nextInt().
     */
    public PrescriptionMedicine() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 8191);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public PrescriptionMedicine(String medicineName, String from, String numberOfPills, String mealType, ArrayList days,
            ArrayList times, Integer medicineId, String alarmStatus, Integer prescriptionId, Integer remainingPills,
            Long timestamp, String pillsPerDose, int defaultsMask) {
        // One bit per argument in parameter order: 0x1 medicineName, 0x2 from, 0x4 numberOfPills,
        // 0x8 mealType, 0x10 days, 0x20 times, 0x40 medicineId, 0x80 alarmStatus, 0x100
        // prescriptionId, 0x200 remainingPills, 0x400 timestamp, 0x800 pillsPerDose. Mask 0x30
        // (48) keeps every argument except days and times, which become new empty lists.
        ArrayList daysValue = (defaultsMask & 0x10) != 0 ? new ArrayList<>() : days;
        ArrayList timesValue = (defaultsMask & 0x20) != 0 ? new ArrayList<>() : times;
        // nextInt() covers the whole int range, so a generated id can be negative.
        Integer medicineIdValue = (defaultsMask & 0x40) != 0 ? Integer.valueOf(kotlin.random.Random.Default.nextInt()) : medicineId;
        // The default timestamp is the moment of construction, in epoch milliseconds.
        Long timestampValue = (defaultsMask & 0x400) != 0 ? Long.valueOf(System.currentTimeMillis()) : timestamp;
        String fromValue = (defaultsMask & 2) != 0 ? "" : from;
        String numberOfPillsValue = (defaultsMask & 4) != 0 ? "" : numberOfPills;
        String mealTypeValue = (defaultsMask & 8) != 0 ? "" : mealType;
        // alarmStatus is the only field whose default is non-empty text.
        String alarmStatusValue = (defaultsMask & 0x80) != 0 ? "Deactivated" : alarmStatus;
        // A set bit gives null, the same as passing null, so bits 0x100 and 0x200 matter only when
        // a non-null value is passed. For example, mask 0x440 (1088) keeps every argument except
        // medicineId and timestamp, which become a random int and the current time.
        Integer prescriptionIdValue = (defaultsMask & 0x100) != 0 ? null : prescriptionId;
        Integer remainingPillsValue = (defaultsMask & 0x200) != 0 ? null : remainingPills;
        // The test is written the other way round, but the outcome is the same: a set 0x800 bit
        // gives an empty string.
        String pillsPerDoseValue = (defaultsMask & 0x800) == 0 ? pillsPerDose : "";
        this.medicineName = (defaultsMask & 1) != 0 ? "" : medicineName;
        this.from = fromValue;
        this.numberOfPills = numberOfPillsValue;
        this.mealType = mealTypeValue;
        this.days = daysValue;
        this.times = timesValue;
        this.medicineId = medicineIdValue;
        this.alarmStatus = alarmStatusValue;
        this.prescriptionId = prescriptionIdValue;
        this.remainingPills = remainingPillsValue;
        this.timestamp = timestampValue;
        this.pillsPerDose = pillsPerDoseValue;
        // No constructor argument maps to this field, so it always starts null.
        this.prescriptioName = null;
    }

    @Override
    public final String toString() {
        // Prints each field in declaration order, lists through their own toString. A default
        // instance prints medicineName= with nothing after the equals sign.
        StringBuilder sb = new StringBuilder("PrescriptionMedicine(medicineName=");
        sb.append(this.medicineName);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", numberOfPills=");
        sb.append(this.numberOfPills);
        sb.append(", mealType=");
        sb.append(this.mealType);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(", times=");
        sb.append(this.times);
        sb.append(", medicineId=");
        sb.append(this.medicineId);
        sb.append(", alarmStatus=");
        sb.append(this.alarmStatus);
        sb.append(", prescriptionid=");
        sb.append(this.prescriptionId);
        sb.append(", remainingPills=");
        sb.append(this.remainingPills);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", pillsPerDose=");
        sb.append(this.pillsPerDose);
        sb.append(", prescriptioName=");
        return sb.append(this.prescriptioName).append(')').toString();
    }

    public final String getAlarmStatus() {
        return alarmStatus;
    }

    public final String getFrom() {
        return from;
    }

    public final String getMealType() {
        return mealType;
    }

    public final String getMedicineName() {
        return medicineName;
    }

    public final String getPillsPerDose() {
        return pillsPerDose;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order with null-safe equality, and the first mismatch
        // returns false.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null.
        if (!(o instanceof PrescriptionMedicine)) {
            return false;
        }
        PrescriptionMedicine other = (PrescriptionMedicine) o;
        if (!Intrinsics.areEqual(medicineName, other.medicineName)) {
            return false;
        }
        if (!Intrinsics.areEqual(from, other.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(numberOfPills, other.numberOfPills)) {
            return false;
        }
        if (!Intrinsics.areEqual(mealType, other.mealType)) {
            return false;
        }
        // days and times use list equality, element by element in order.
        if (!Intrinsics.areEqual(days, other.days)) {
            return false;
        }
        if (!Intrinsics.areEqual(times, other.times)) {
            return false;
        }
        if (!Intrinsics.areEqual(medicineId, other.medicineId)) {
            return false;
        }
        if (!Intrinsics.areEqual(alarmStatus, other.alarmStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(prescriptionId, other.prescriptionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(remainingPills, other.remainingPills)) {
            return false;
        }
        if (!Intrinsics.areEqual(timestamp, other.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(pillsPerDose, other.pillsPerDose)) {
            return false;
        }
        if (!Intrinsics.areEqual(prescriptioName, other.prescriptioName)) {
            return false;
        }
        return true;
    }

    public final Integer getPrescriptionid() {
        return prescriptionId;
    }

    public final List<MedicineTime> getTimes() {
        return times;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash, with null counting as 0, then multiplies by 31; the
        // last field is added without a multiply. Int overflow wraps. With every field null the
        // result is 0. The fields match those in equals, so equal objects hash alike.
        int hash = (medicineName == null ? 0 : medicineName.hashCode()) * 31;
        hash = (hash + (from == null ? 0 : from.hashCode())) * 31;
        hash = (hash + (numberOfPills == null ? 0 : numberOfPills.hashCode())) * 31;
        hash = (hash + (mealType == null ? 0 : mealType.hashCode())) * 31;
        hash = (hash + (days == null ? 0 : days.hashCode())) * 31;
        hash = (hash + (times == null ? 0 : times.hashCode())) * 31;
        hash = (hash + (medicineId == null ? 0 : medicineId.hashCode())) * 31;
        hash = (hash + (alarmStatus == null ? 0 : alarmStatus.hashCode())) * 31;
        hash = (hash + (prescriptionId == null ? 0 : prescriptionId.hashCode())) * 31;
        hash = (hash + (remainingPills == null ? 0 : remainingPills.hashCode())) * 31;
        hash = (hash + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        hash = (hash + (pillsPerDose == null ? 0 : pillsPerDose.hashCode())) * 31;
        return hash + (prescriptioName != null ? prescriptioName.hashCode() : 0);
    }
}
