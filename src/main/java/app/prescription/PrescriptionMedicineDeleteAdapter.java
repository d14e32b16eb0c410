/*
 * Deletes the PrescriptionMedicine row chosen by medicineId alone. deleteMedicine in the DAO runs
 * it inside a transaction.
 */
package app.prescription;

import androidx.room.RoomDatabase;

public final class PrescriptionMedicineDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public PrescriptionMedicineDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `PrescriptionMedicine` WHERE `medicineId` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // A null id binds NULL, and medicineId = NULL matches no row, so nothing is deleted.
        Integer medicineId = ((PrescriptionMedicine) obj).medicineId;
        if (medicineId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, medicineId.intValue());
        }
    }
}
