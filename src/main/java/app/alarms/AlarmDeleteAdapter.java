/*
 * Deletes one alarm row matched by its alarmId, bound as the statement's only parameter. A null id
 * is bound as NULL, which matches no row in SQL.
 */
package app.alarms;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class AlarmDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object entity) {
        // Only alarmId is bound, at index 1, matching the single ? in createQuery().
        Integer alarmId = ((Alarm) entity).alarmId;
        if (alarmId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, (long) alarmId);
        }

    }

    public AlarmDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Alarms` WHERE `alarmId` = ?";
    }
}
