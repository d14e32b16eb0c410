package app.prescription;

import a7.t;

import android.database.Cursor;

import converter.IntegerListConverter;
import converter.IntegerListType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import t2.r_2;

public final class MedicineQuery implements Callable {
    public final PrescriptionDao2 dao;
    public final r_2 statement;

    public MedicineQuery(PrescriptionDao2 prescriptionDao2, r_2 query) {
        this.dao = prescriptionDao2;
        this.statement = query;
    }

    @Override
    public final Object call() {
        PrescriptionDao2 dao = this.dao;
        Cursor cursor = t.c0(dao.__db, statement, false);
        ArrayList list;
        try {
            // Column indices of the medicine table
            int medicineNameIndex = k7.a_2.u(cursor, "medicine_name");
            int fromIndex = k7.a_2.u(cursor, "from");
            int numberOfPillsIndex = k7.a_2.u(cursor, "number_of_pills");
            int mealTypeIndex = k7.a_2.u(cursor, "meal_type");
            int daysIndex = k7.a_2.u(cursor, "days");
            int timesIndex = k7.a_2.u(cursor, "times");
            int medicineIdIndex = k7.a_2.u(cursor, "medicineId");
            int alarmStatusIndex = k7.a_2.u(cursor, "alarm_status");
            int prescriptionIdIndex = k7.a_2.u(cursor, "prescription_id");
            int remainingPillsIndex = k7.a_2.u(cursor, "remaining_pills");
            int timestampIndex = k7.a_2.u(cursor, "timestamp");
            int pillsPerDoseIndex = k7.a_2.u(cursor, "pills_per_dose");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A fresh PrescriptionMedicine is filled field by field from the row. Any column
                // that is NULL leaves its field null.
                PrescriptionMedicine medicine = new PrescriptionMedicine();
                boolean medicineNameIsNull = cursor.isNull(medicineNameIndex);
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
                // that null is passed on to c() unchanged.
                String daysJson;
                if (cursor.isNull(daysIndex)) {
                    daysJson = null;
                } else {
                    daysJson = cursor.getString(daysIndex);
                }
                // days and times are stored as JSON and decoded with Gson
                IntegerListConverter integerListConverter = dao.integerListConverter;
                // A new type object is built for every row. The parameterised list type survives
                // erasure only through the subclass.
                kc.a_2 daysType = new IntegerListType();
                dc.h_2 daysGson = integerListConverter.gson;
                Object days = daysGson.c(daysJson, new kc.a_2<>(daysType.b));
                // This cast requires c() to produce an ArrayList. Any other List implementation
                // would throw ClassCastException here.
                medicine.days = (ArrayList) days;
                String timesJson;
                if (cursor.isNull(timesIndex)) {
                    timesJson = null;
                } else {
                    timesJson = cursor.getString(timesIndex);
                }
                JsonConverter jsonConverter = dao.jsonConverter;
                // The times column uses the same pattern as days, but with a different converter
                // and element type.
                kc.a_2 timesType = new MedicineListTypeToken();
                dc.h_2 timesGson = jsonConverter.gson;
                Object times = timesGson.c(timesJson, new kc.a_2<>(timesType.b));
                // The times value is cast only to List, so any List implementation c() returns is
                // accepted.
                medicine.times = (List) times;
                medicine.medicineId = cursor.isNull(medicineIdIndex) ? null : Integer.valueOf(cursor.getInt(medicineIdIndex));
                medicine.alarmStatus = cursor.isNull(alarmStatusIndex) ? null : cursor.getString(alarmStatusIndex);
                medicine.prescriptionId = cursor.isNull(prescriptionIdIndex) ? null : Integer.valueOf(cursor.getInt(prescriptionIdIndex));
                medicine.remainingPills = cursor.isNull(remainingPillsIndex) ? null : Integer.valueOf(cursor.getInt(remainingPillsIndex));
                medicine.timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                // pills_per_dose stays null unless the column holds a value. This mirrors the
                // isNull checks on the other columns.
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
        this.statement.i();
    }
}
