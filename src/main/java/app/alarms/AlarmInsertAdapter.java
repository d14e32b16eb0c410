/*
 * Writes one Alarm as a row of seven columns, binding each field to its matching placeholder and
 * binding NULL where the field is null. With INSERT OR REPLACE, a row that collides with an
 * existing one on a unique or primary key replaces that row instead of failing. Room compiles
 * createQuery once and calls bind for each entity.
 */
package app.alarms;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AlarmInsertAdapter extends EntityInsertionAdapter {
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object entity) {
        // Bind indexes 1 to 7 follow the column order in createQuery(). Reordering one without the
        // other puts values into the wrong columns. Integer values are widened to long for binding.
        Alarm alarm = (Alarm) entity;
        Integer alarmId = alarm.alarmId;
        if (alarmId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, (long) alarmId);
        }
        // alarmTime is already a Long, so it keeps its full 64-bit range, while the Integer fields
        // are widened.
        Long alarmTime = alarm.alarmTime;
        if (alarmTime == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, (long) alarmTime);
        }
        Integer intColumn = alarm.day;
        if (intColumn == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, (long) intColumn);
        }

        intColumn = alarm.hour;
        if (intColumn == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, (long) intColumn);
        }

        intColumn = alarm.minute;
        if (intColumn == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, (long) intColumn);
        }

        String state = alarm.state;
        if (state == null) {
            stmt.bindNull(6);
        } else {
            // state is the only text column and is bound with bindString; every other column goes
            // through bindLong.
            stmt.bindString(6, state);
        }

        intColumn = alarm.medId;
        if (intColumn == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, (long) intColumn);
        }

    }

    public AlarmInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Alarms` (`alarmId`,`alarm_time`,`day`,`hour`,`minute`,`state`,`medId`) VALUES (?,?,?,?,?,?,?)";
    }
}
