package app.alarms;

import t2.f;
import t2.p_2;

public final class AlarmUpdateAdapter extends f {
    @Override
    public void d(x2.f stmt, Object o) {
        // Indexes 1 to 7 fill the SET list in column order, and index 8 fills the WHERE clause.
        Alarm alarm = (Alarm) o;
        Integer alarmId = alarm.alarmId;
        if (alarmId == null) {
            stmt.h0(1);
        } else {
            stmt.N(1, (long) alarmId);
        }

        Long alarmTime = alarm.alarmTime;
        if (alarmTime == null) {
            stmt.h0(2);
        } else {
            stmt.N(2, (long) alarmTime);
        }

        Integer intColumn = alarm.day;
        if (intColumn == null) {
            stmt.h0(3);
        } else {
            stmt.N(3, (long) intColumn);
        }

        intColumn = alarm.hour;
        if (intColumn == null) {
            stmt.h0(4);
        } else {
            stmt.N(4, (long) intColumn);
        }

        intColumn = alarm.minute;
        if (intColumn == null) {
            stmt.h0(5);
        } else {
            stmt.N(5, (long) intColumn);
        }

        String state = alarm.state;
        if (state == null) {
            stmt.h0(6);
        } else {
            stmt.t(6, state);
        }

        intColumn = alarm.medId;
        if (intColumn == null) {
            stmt.h0(7);
        } else {
            stmt.N(7, (long) intColumn);
        }

        // The WHERE value is alarmId again, so the row keyed by this alarm's own id is updated and
        // its key stays the same. With a null alarmId, "= NULL" matches no row.
        intColumn = alarm.alarmId;
        if (intColumn == null) {
            stmt.h0(8);
        } else {
            stmt.N(8, (long) intColumn);
        }

    }

    public AlarmUpdateAdapter(p_2 db) {
        super(db, 0);
    }

    @Override
    public String b() {
        // OR ABORT: a constraint conflict aborts the statement and leaves the row unchanged.
        return "UPDATE OR ABORT `Alarms` SET `alarmId` = ?,`alarm_time` = ?,`day` = ?,`hour` = ?,`minute` = ?,`state` = ?,`medId` = ? WHERE `alarmId` = ?";
    }
}
