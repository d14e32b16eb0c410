/*
 * Inserts one Prescription row, binding all nine columns from the entity's fields, id included. OR
 * ABORT makes a constraint clash throw instead of replacing the row, so insertPrescription's
 * transaction rolls back.
 */
package app.prescription;

import androidx.room.RoomDatabase;

public final class PrescriptionInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public PrescriptionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // start_date, end_date and timestamp are bound as integers and stored as given, with no
        // unit conversion here.
        return "INSERT OR ABORT INTO `Prescription` (`id`,`prescription_id`,`prescription_name`,`prescribed_by`,`alarm_status`,`start_date`,`end_date`,`note`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // Positions 1 to 9 follow the column list in createQuery() exactly. Reordering either side without
        // the other shifts values into the wrong columns.
        Prescription entity = (Prescription) obj;
        // Each boxed value is checked for null before unboxing, so a null goes in as SQL NULL
        // instead of throwing NullPointerException.
        Integer id = entity.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id.intValue());
        }
        Integer prescriptionId = entity.prescriptionId;
        if (prescriptionId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, prescriptionId.intValue());
        }
        // Text columns take the same null-or-bindString pattern as the numeric ones take with
        // bindLong.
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
    }
}
