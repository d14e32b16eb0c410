/*
 * Supplies a reusable delete-by-alarmId statement; callers bind the id at index 1 and then release
 * it.
 */
package app.alarms;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AlarmDeleteQuery extends SharedSQLiteStatement {
    public AlarmDeleteQuery(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Alarms WHERE alarmId = ?";
    }
}
