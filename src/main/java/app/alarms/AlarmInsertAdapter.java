package app.alarms;

import t2.f;
import t2.p_2;

public final class AlarmInsertAdapter extends f {
    @Override
    public void d(x2.f stmt, Object o) {
        // Bind indexes 1 to 7 follow the column order in b(). Reordering one without the other
        // puts values into the wrong columns. Integer values are widened to long for binding.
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
            stmt.t(6, (String) state);
        }

        intColumn = alarm.medId;
        if (intColumn == null) {
            stmt.h0(7);
        } else {
            stmt.N(7, (long) intColumn);
        }

    }

    public AlarmInsertAdapter(p_2 db) {
        super(db, 1);
    }

    @Override
    public String b() {
        // OR REPLACE: on a uniqueness conflict SQLite removes the existing row and inserts this
        // one.
        return "INSERT OR REPLACE INTO `Alarms` (`alarmId`,`alarm_time`,`day`,`hour`,`minute`,`state`,`medId`) VALUES (?,?,?,?,?,?,?)";
    }
}
