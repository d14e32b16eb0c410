package app.prescription;

import androidx.room.RoomDatabase;

/**
 * Writes one Prescription row. OR ABORT makes a constraint violation fail the statement instead of
 * replacing an existing row.
 */
public final class PrescriptionInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public PrescriptionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `Prescription` (`id`,`prescription_id`,`prescription_name`,`prescribed_by`,`alarm_status`,`start_date`,`end_date`,`note`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // Positions 1 to 9 follow the column list in createQuery() exactly. Reordering either side without
        // the other shifts values into the wrong columns.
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
    }
}
