package app.prescription;

import a7.t;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import t2.r_2;

public final class PrescriptionQuery implements Callable {
    public final PrescriptionDao2 dao;
    public final r_2 statement;

    public PrescriptionQuery(PrescriptionDao2 prescriptionDao2, r_2 query) {
        this.dao = prescriptionDao2;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // The cursor is opened before the try block. If this call throws, there is no cursor to
        // close.
        Cursor cursor = t.c0(this.dao.__db, statement, false);
        ArrayList list;
        try {
            // Column indices of the prescriptions table
            int idIndex = k7.a_2.u(cursor, "id");
            int prescriptionIdIndex = k7.a_2.u(cursor, "prescription_id");
            int prescriptionNameIndex = k7.a_2.u(cursor, "prescription_name");
            int prescribedByIndex = k7.a_2.u(cursor, "prescribed_by");
            int alarmStatusIndex = k7.a_2.u(cursor, "alarm_status");
            int startDateIndex = k7.a_2.u(cursor, "start_date");
            int endDateIndex = k7.a_2.u(cursor, "end_date");
            int noteIndex = k7.a_2.u(cursor, "note");
            int timestampIndex = k7.a_2.u(cursor, "timestamp");
            // The list is presized to the row count. With no rows the result is an empty list, not
            // null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is tested with isNull first, so SQL NULL becomes Java null rather
                // than a primitive default such as 0.
                boolean idIsNull = cursor.isNull(idIndex);
                Long timestamp = null;
                Integer id = idIsNull ? null : Integer.valueOf(cursor.getInt(idIndex));
                Integer prescriptionId = cursor.isNull(prescriptionIdIndex) ? null : Integer.valueOf(cursor.getInt(prescriptionIdIndex));
                String prescriptionName = cursor.isNull(prescriptionNameIndex) ? null : cursor.getString(prescriptionNameIndex);
                String prescribedBy = cursor.isNull(prescribedByIndex) ? null : cursor.getString(prescribedByIndex);
                String alarmStatus = cursor.isNull(alarmStatusIndex) ? null : cursor.getString(alarmStatusIndex);
                Long startDate = cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex));
                Long endDate = cursor.isNull(endDateIndex) ? null : Long.valueOf(cursor.getLong(endDateIndex));
                String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                if (!cursor.isNull(timestampIndex)) {
                    timestamp = cursor.getLong(timestampIndex);
                }
                // Rows are added in cursor order, so the statement's ordering carries through to
                // the list.
                list.add(new Prescription(id, prescriptionId, prescriptionName, prescribedBy, alarmStatus, startDate, endDate, note, timestamp));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        this.statement.i();
    }
}
