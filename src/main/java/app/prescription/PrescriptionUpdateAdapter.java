/*
 * Rewrites every column of one Prescription row, chosen by the entity's id, from the entity's
 * current fields. updatePrescription runs it inside a transaction and ignores how many rows
 * matched.
 */
package app.prescription;

import androidx.room.RoomDatabase;

public final class PrescriptionUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public PrescriptionUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // All nine columns are set, so a null field in the entity overwrites the stored value with
        // NULL. There is no partial update.
        return "UPDATE OR ABORT `Prescription` SET `id` = ?,`prescription_id` = ?,`prescription_name` = ?,`prescribed_by` = ?,`alarm_status` = ?,`start_date` = ?,`end_date` = ?,`note` = ?,`timestamp` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // id is bound twice, at 1 as a SET value and at 10 for WHERE, both from the same field.
        // The key therefore never changes. Positions 1 to 9 must keep the column order of createQuery().
        Prescription entity = (Prescription) obj;
        Integer id = entity.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id.intValue());
        }
        // Every value from position 2 to 9 uses the same null check, binding SQL NULL for a null
        // field.
        Integer prescriptionId = entity.prescriptionId;
        if (prescriptionId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, prescriptionId.intValue());
        }
        String prescriptionName = entity.prescriptionName;
        if (prescriptionName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, prescriptionName);
        }
        String prescribedBy = entity.prescribedBy;
        if (prescribedBy == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, prescribedBy);
        }
        String alarmStatus = entity.alarmStatus;
        if (alarmStatus == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, alarmStatus);
        }
        Long startDate = entity.startDate;
        if (startDate == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, startDate.longValue());
        }
        Long endDate = entity.endDate;
        if (endDate == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, endDate.longValue());
        }
        String note = entity.note;
        if (note == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, note);
        }
        Long timestamp = entity.timestamp;
        if (timestamp == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, timestamp.longValue());
        }
        // A null id binds NULL here, which matches no row, so the statement changes nothing and
        // raises no error.
        Integer whereId = entity.id;
        if (whereId == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, whereId.intValue());
        }
    }
}
