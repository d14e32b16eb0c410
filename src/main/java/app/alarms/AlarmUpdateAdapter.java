/*
 * Overwrites every column of the row whose alarmId matches, using eight parameters: the seven new
 * values in column order, then the id again for the WHERE clause. With UPDATE OR ABORT, a
 * constraint conflict aborts the statement with an error instead of replacing rows.
 */
package app.alarms;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class AlarmUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object entity) {
        Alarm alarm = (Alarm) entity;
        Integer alarmId = alarm.alarmId;
        if (alarmId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, (long) alarmId);
        }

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
            stmt.bindString(6, state);
        }

        intColumn = alarm.medId;
        if (intColumn == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, (long) intColumn);
        }

        // Parameter 8 feeds the WHERE clause and reuses the alarmId bound at 1, so an update
        // cannot move a row to a new id. A null id binds NULL, and since NULL = NULL is not true
        // in SQL, no row is updated.
        intColumn = alarm.alarmId;
        if (intColumn == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, (long) intColumn);
        }

    }

    public AlarmUpdateAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `Alarms` SET `alarmId` = ?,`alarm_time` = ?,`day` = ?,`hour` = ?,`minute` = ?,`state` = ?,`medId` = ? WHERE `alarmId` = ?";
    }
}
