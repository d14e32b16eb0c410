/*
 * Holds one alarm row as seven nullable fields and gives it value semantics. Two alarms are equal
 * only when every field matches, with nulls matching nulls, and hashCode mixes the same seven
 * fields so equal alarms hash alike. The DAO classes read these fields to bind statement
 * parameters and build new instances from query rows.
 */
package app.alarms;

import kotlin.jvm.internal.Intrinsics;

public final class Alarm {
    public final Integer alarmId;

    public final Long alarmTime;

    public final Integer day;

    public final Integer hour;

    public final Integer minute;

    public final String state;

    public final Integer medId;

    public Alarm(
            Integer alarmId,
            Long alarmTime,
            Integer day,
            Integer hour,
            Integer minute,
            String state,
            Integer medId) {
        this.alarmId = alarmId;
        this.alarmTime = alarmTime;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.state = state;
        this.medId = medId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Alarm)) {
            return false;
        } else {
            Alarm other = (Alarm)object;
            // Intrinsics.areEqual compares nulls safely: two nulls are equal and a null never
            // equals a non-null value, so no field needs its own null check.
            if (!Intrinsics.areEqual(this.alarmId, other.alarmId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.alarmTime, other.alarmTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.day, other.day)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hour, other.hour)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minute, other.minute)) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, other.state)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.medId, other.medId)) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each field adds 0 when null, and the running sum is multiplied by 31 before the next
        // field. For alarmId 1 and all other fields null the steps are 31, 961, 29791, 923521,
        // 28629151, 887503681, and medId adds 0, giving 887503681. Larger values wrap silently on
        // int overflow.
        int fieldHash = this.alarmId == null ? 0 : this.alarmId.hashCode();
        int result = fieldHash * 31;
        fieldHash = this.alarmTime == null ? 0 : this.alarmTime.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.day == null ? 0 : this.day.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.hour == null ? 0 : this.hour.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.minute == null ? 0 : this.minute.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.state == null ? 0 : this.state.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.medId == null ? 0 : this.medId.hashCode();
        return result + fieldHash;
    }

    @Override
    public String toString() {
        return "Alarms(alarmId=" + this.alarmId + ", alarmTime=" + this.alarmTime + ", day=" + this.day + ", hour=" + this.hour + ", minute=" + this.minute + ", state=" + this.state + ", medId=" + this.medId + ")";
    }
}
