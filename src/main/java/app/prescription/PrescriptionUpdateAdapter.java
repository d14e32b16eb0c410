package app.prescription;

import androidx.room.RoomDatabase;

/**
 * Rewrites every column of the Prescription row whose id matches. OR ABORT fails the statement on
 * a constraint violation.
 */
public final class PrescriptionUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public PrescriptionUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `Prescription` SET `id` = ?,`prescription_id` = ?,`prescription_name` = ?,`prescribed_by` = ?,`alarm_status` = ?,`start_date` = ?,`end_date` = ?,`note` = ?,`timestamp` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // id is bound twice, at 1 as a SET value and at 10 for WHERE, both from the same field.
        // The key therefore never changes. Positions 1 to 9 must keep the column order of createQuery().
        Prescription entity = (Prescription) obj;
        Integer num = entity.id;
        if (num == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, num.intValue());
        }
        Integer num2 = entity.prescriptionId;
        if (num2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, num2.intValue());
        }
        String str = entity.prescriptionName;
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str);
        }
        String str2 = entity.prescribedBy;
        if (str2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str2);
        }
        String str3 = entity.alarmStatus;
        if (str3 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str3);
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
        String str4 = entity.note;
        if (str4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str4);
        }
        Long timestamp = entity.timestamp;
        if (timestamp == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, timestamp.longValue());
        }
        Integer num3 = entity.id;
        if (num3 == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, num3.intValue());
        }
    }
}
