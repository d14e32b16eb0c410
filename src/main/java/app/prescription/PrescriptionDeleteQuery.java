/*
 * Holds a reusable Room statement that deletes Prescription rows by id. It has no bind step of its
 * own, so whoever acquires it binds position 1.
 */
package app.prescription;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PrescriptionDeleteQuery extends SharedSQLiteStatement {
    public PrescriptionDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Prescription WHERE id = ?";
    }
}
