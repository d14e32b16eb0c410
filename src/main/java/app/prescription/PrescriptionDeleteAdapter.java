/*
 * Deletes the Prescription row matching the entity's id, the only field it reads.
 */
package app.prescription;

import androidx.room.RoomDatabase;

public final class PrescriptionDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public PrescriptionDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Prescription` WHERE `id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // A null id binds NULL, which no id = ? comparison matches, so the delete removes nothing.
        Integer id = ((Prescription) obj).id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id.intValue());
        }
    }
}
