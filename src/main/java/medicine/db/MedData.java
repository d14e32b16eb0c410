/*
 * Immutable row of the MedData table: one medicine entry tied to a date row through dateId, with
 * an optional name, state, hour and minute, pills, form, linked medicine id and prescription id.
 * MedicineDaoImpl writes it through MedDataInsertAdapter, which binds the fields to ten
 * placeholders in constructor order, and reads it back in loadMedDataForDates. Equality and
 * hashing cover all ten fields, and two nulls count as equal.
 */
package medicine.db;

import kotlin.jvm.internal.Intrinsics;

public final class MedData {
    public final Integer id;
    public final Integer hour;
    /**
     * A primitive, so unlike every other field it is never null; loadMedDataForDates matches it
     * against the id of a date row.
     */
    public final int dateId;
    public final Integer medIdLinked;
    public final Integer minute;
    public final String medName;
    public final String medState;
    public final String medicamentForm;
    public final String pills;
    public final Integer presId;

    /**
     * Parameter order follows the column order of the insert and select statements in
     * MedicineDaoImpl, not the order the fields are declared in.
     */
    public MedData(Integer id, int dateId, String medName, String medState, Integer hour, Integer minute, String pills, String medicamentForm, Integer medIdLinked, Integer presId) {
        this.id = id;
        this.dateId = dateId;
        this.medName = medName;
        this.medState = medState;
        this.hour = hour;
        this.minute = minute;
        this.pills = pills;
        this.medicamentForm = medicamentForm;
        this.medIdLinked = medIdLinked;
        this.presId = presId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedData)) {
            return false;
        }
        MedData medData = (MedData) obj;
        // Checks fields in the same order as hashCode and stops at the first difference; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.id, medData.id) || this.dateId != medData.dateId || !Intrinsics.areEqual(this.medName, medData.medName) || !Intrinsics.areEqual(this.medState, medData.medState) || !Intrinsics.areEqual(this.hour, medData.hour) || !Intrinsics.areEqual(this.minute, medData.minute) || !Intrinsics.areEqual(this.pills, medData.pills) || !Intrinsics.areEqual(this.medicamentForm, medData.medicamentForm) || !Intrinsics.areEqual(this.medIdLinked, medData.medIdLinked)) {
            return false;
        }
        return Intrinsics.areEqual(this.presId, medData.presId);
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        int presIdHash = 0;
        // Each step adds the next field's hash, 0 for null, then multiplies by 31; id 1 with
        // dateId 2 gives (1*31+2)*31 = 1023 here, and presId is added last without a final
        // multiply.
        int hashWithDateId = ((id == null ? 0 : id.hashCode()) * 31 + this.dateId) * 31;
        String medName = this.medName;
        int hashWithMedName = (hashWithDateId + (medName == null ? 0 : medName.hashCode())) * 31;
        String medState = this.medState;
        int hashWithMedState = (hashWithMedName + (medState == null ? 0 : medState.hashCode())) * 31;
        Integer hour = this.hour;
        int hashWithHour = (hashWithMedState + (hour == null ? 0 : hour.hashCode())) * 31;
        Integer minute = this.minute;
        int hashWithMinute = (hashWithHour + (minute == null ? 0 : minute.hashCode())) * 31;
        String pills = this.pills;
        int hashWithPills = (hashWithMinute + (pills == null ? 0 : pills.hashCode())) * 31;
        String medicamentForm = this.medicamentForm;
        int hashWithForm = (hashWithPills + (medicamentForm == null ? 0 : medicamentForm.hashCode())) * 31;
        Integer medIdLinked = this.medIdLinked;
        int hashWithMedIdLinked = (hashWithForm + (medIdLinked == null ? 0 : medIdLinked.hashCode())) * 31;
        Integer presId = this.presId;
        if (presId != null) {
            presIdHash = presId.hashCode();
        }
        return hashWithMedIdLinked + presIdHash;
    }

    @Override
    public final String toString() {
        return "MedData(id=" + this.id + ", dateId=" + this.dateId + ", medName=" + this.medName + ", medState=" + this.medState + ", hour=" + this.hour + ", minute=" + this.minute + ", pills=" + this.pills + ", medicamentForm=" + this.medicamentForm + ", medIdLinked=" + this.medIdLinked + ", presId=" + this.presId + ")";
    }
}
