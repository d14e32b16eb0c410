/*
 * Runs a Room query on the dao's database and turns each result row into a Prescription, returning
 * them in an ArrayList. Every column is read with SQL NULL mapped to null. The cursor closes when
 * call ends. The statement is released only in finalize, so the object can be called repeatedly.
 */
package app.prescription;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class PrescriptionQuery implements Callable {
    public final PrescriptionDao2 dao;
    public final RoomSQLiteQuery statement;

    public PrescriptionQuery(PrescriptionDao2 dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, statement, false, null);
        ArrayList list;
        try {
            // Column indices of the prescriptions table
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int prescriptionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "prescription_id");
            int prescriptionNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "prescription_name");
            int prescribedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "prescribed_by");
            int alarmStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "alarm_status");
            int startDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int endDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
            int noteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            // Capacity is preset to the row count; an empty result gives an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                boolean idIsNull = cursor.isNull(idIndex);
                // timestamp starts null and is assigned only when its column holds a value; the
                // long read below is autoboxed.
                Long timestamp = null;
                // Boxed Integer and Long values keep SQL NULL as null rather than a number.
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
                // Arguments follow the constructor's order. prescriptionName, prescribedBy,
                // alarmStatus and note are all Strings, so swapping two of them still compiles.
                list.add(new Prescription(id, prescriptionId, prescriptionName, prescribedBy, alarmStatus, startDate, endDate, note, timestamp));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        // Returns the statement to Room on garbage collection.
        this.statement.release();
    }
}
