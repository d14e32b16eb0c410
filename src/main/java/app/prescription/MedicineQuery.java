/*
 * Runs a Room query on the dao's database and maps every result row to a PrescriptionMedicine,
 * returning them in an ArrayList. Scalar columns are copied with SQL NULL kept as null. The days
 * and times columns hold JSON text, decoded through the Gson instances of the dao's
 * intListConverter and timesConverter. The cursor is closed when call ends, whether it returns or
 * throws. The query statement is released only in finalize, so call can run again on the same
 * statement.
 */
package app.prescription;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import converter.IntegerListConverter;
import converter.IntegerListType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class MedicineQuery implements Callable {
    public final PrescriptionDao2 dao;
    public final RoomSQLiteQuery statement;

    public MedicineQuery(PrescriptionDao2 dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // The false and null arguments ask DBUtil for no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        ArrayList list;
        try {
            // Column indices of the medicine table
            int medicineNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "medicine_name");
            int fromIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "from");
            int numberOfPillsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "number_of_pills");
            int mealTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "meal_type");
            int daysIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "days");
            int timesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "times");
            int medicineIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "medicineId");
            int alarmStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "alarm_status");
            int prescriptionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "prescription_id");
            int remainingPillsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "remaining_pills");
            int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int pillsPerDoseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pills_per_dose");
            // Capacity is preset to the row count; an empty result still returns an empty,
            // non-null list.
            list = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row and returns false past the last, so each row
            // is visited once.
            while (cursor.moveToNext()) {
                PrescriptionMedicine medicine = new PrescriptionMedicine();
                boolean medicineNameIsNull = cursor.isNull(medicineNameIndex);
                // pillsPerDose stays null unless its column holds a value; it is assigned near the
                // end of the row.
                String pillsPerDose = null;
                String medicineName;
                if (medicineNameIsNull) {
                    medicineName = null;
                } else {
                    medicineName = cursor.getString(medicineNameIndex);
                }
                medicine.medicineName = medicineName;
                medicine.from = cursor.isNull(fromIndex) ? null : cursor.getString(fromIndex);
                medicine.numberOfPills = cursor.isNull(numberOfPillsIndex) ? null : cursor.getString(numberOfPillsIndex);
                medicine.mealType = cursor.isNull(mealTypeIndex) ? null : cursor.getString(mealTypeIndex);
                // days and times are read as text. They can be null when the column is NULL, and
                // that null is passed on to fromJson unchanged.
                String daysJson;
                if (cursor.isNull(daysIndex)) {
                    daysJson = null;
                } else {
                    daysJson = cursor.getString(daysIndex);
                }
                // days and times are stored as JSON and decoded with Gson
                IntegerListConverter integerListConverter = dao.intListConverter;
                com.google.gson.reflect.TypeToken daysType = new IntegerListType();
                com.google.gson.Gson daysGson = integerListConverter.gson;
                // Gson returns null for null input, so a NULL days column leaves medicine.days
                // null. Malformed JSON throws and aborts the whole call, with the finally block
                // still closing the cursor.
                Object days = daysGson.fromJson(daysJson, com.google.gson.reflect.TypeToken.get(daysType.getType()));
                // This cast requires fromJson to produce an ArrayList. Any other List implementation
                // would throw ClassCastException here.
                medicine.days = (ArrayList) days;
                String timesJson;
                if (cursor.isNull(timesIndex)) {
                    timesJson = null;
                } else {
                    timesJson = cursor.getString(timesIndex);
                }
                JsonConverter jsonConverter = dao.timesConverter;
                com.google.gson.reflect.TypeToken timesType = new MedicineListTypeToken();
                com.google.gson.Gson timesGson = jsonConverter.gson;
                // Same decoding as days, but with the timesConverter Gson and a List<MedicineTime>
                // token; a NULL column gives a null list.
                Object times = timesGson.fromJson(timesJson, com.google.gson.reflect.TypeToken.get(timesType.getType()));
                // The times value is cast only to List, so any List implementation fromJson returns is
                // accepted.
                medicine.times = (List) times;
                // Boxing into Integer lets a NULL column stay null rather than becoming a number.
                medicine.medicineId = cursor.isNull(medicineIdIndex) ? null : Integer.valueOf(cursor.getInt(medicineIdIndex));
                medicine.alarmStatus = cursor.isNull(alarmStatusIndex) ? null : cursor.getString(alarmStatusIndex);
                medicine.prescriptionId = cursor.isNull(prescriptionIdIndex) ? null : Integer.valueOf(cursor.getInt(prescriptionIdIndex));
                medicine.remainingPills = cursor.isNull(remainingPillsIndex) ? null : Integer.valueOf(cursor.getInt(remainingPillsIndex));
                // timestamp is read as a long, so values beyond int range are kept.
                medicine.timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                if (!cursor.isNull(pillsPerDoseIndex)) {
                    pillsPerDose = cursor.getString(pillsPerDoseIndex);
                }
                medicine.pillsPerDose = pillsPerDose;
                list.add(medicine);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        // Returns the statement to Room when the object is garbage collected; call itself never
        // releases it.
        this.statement.release();
    }
}
