package app.prescription;

import a7.t;

import android.database.Cursor;

import androidx.compose.ui.platform.k_2;

import fe.IntegerListConverter;
import fe.IntegerListType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.x_2;

import t2.p_2;
import t2.r_2;

import app.model.MedicineTime;

import yf.j_2;

/**
 * Data access for the Prescription and PrescriptionMedicine tables. Inserts, updates and
 * single-row reads run in the calling thread. The two deletes hand their work over as a callable.
 */
public final class PrescriptionDao2 implements PrescriptionDao {
    public final p_2 database;

    /**
     * One converter serves both writing and reading days, so the JSON shape is the same in both
     * directions.
     */
    public final IntegerListConverter intListConverter = new IntegerListConverter();

    public final PrescriptionInsertAdapter insertPrescriptionAdapter;

    public final t2.f insertMedicineAdapter;

    public final PrescriptionMedicineDeleteAdapter deleteMedicineAdapter;

    public final PrescriptionUpdateAdapter updatePrescriptionAdapter;

    public final t2.f updateMedicineAdapter;

    public final PrescriptionDeleteQuery deletePrescriptionQuery;

    /**
     * Converter for the times column, shared by insert, update and getMedicineById for the same
     * reason as intListConverter.
     */
    public final JsonConverter timesConverter = new JsonConverter();

    public PrescriptionDao2(p_2 database) {
        this.database = database;
        this.insertPrescriptionAdapter = new PrescriptionInsertAdapter(database);
        // Position n in d() binds the n-th column listed here. A new column needs the SQL, the
        // placeholder count and d() changed together. OR ABORT makes a constraint violation fail
        // the statement instead of replacing the row.
        this.insertMedicineAdapter = new t2.f(database, 1) {

            @Override
            public final String b() {
                return "INSERT OR ABORT INTO `PrescriptionMedicine` (`medicine_name`,`from`,`number_of_pills`,`meal_type`,`days`,`times`,`medicineId`,`alarm_status`,`prescription_id`,`remaining_pills`,`timestamp`,`pills_per_dose`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void d(x2.f statement, Object obj) {
                PrescriptionMedicine entity = (PrescriptionMedicine) obj;
                String str = entity.medicineName;
                if (str == null) {
                    statement.h0(1);
                } else {
                    statement.t(1, str);
                }
                String str2 = entity.from;
                if (str2 == null) {
                    statement.h0(2);
                } else {
                    statement.t(2, str2);
                }
                String str3 = entity.numberOfPills;
                if (str3 == null) {
                    statement.h0(3);
                } else {
                    statement.t(3, str3);
                }
                String str4 = entity.mealType;
                if (str4 == null) {
                    statement.h0(4);
                } else {
                    statement.t(4, str4);
                }
                PrescriptionDao2 dao = PrescriptionDao2.this;
                IntegerListConverter daysConverter = dao.intListConverter;
                ArrayList<Integer> days = entity.days;
                j_2.f(days, "list");
                String daysJson = daysConverter.gson.g(days);
                j_2.e(daysJson, "gson.toJson(list)");
                statement.t(5, daysJson);
                List<MedicineTime> times = entity.times;
                JsonConverter converter = dao.timesConverter;
                j_2.f(times, "list");
                String timesJson = converter.gson.g(times);
                j_2.e(timesJson, "gson.toJson(list)");
                statement.t(6, timesJson);
                Integer num = entity.medicineId;
                if (num == null) {
                    statement.h0(7);
                } else {
                    statement.N(7, num.intValue());
                }
                String str5 = entity.alarmStatus;
                if (str5 == null) {
                    statement.h0(8);
                } else {
                    statement.t(8, str5);
                }
                Integer num2 = entity.prescriptionid;
                if (num2 == null) {
                    statement.h0(9);
                } else {
                    statement.N(9, num2.intValue());
                }
                Integer num3 = entity.remainingPills;
                if (num3 == null) {
                    statement.h0(10);
                } else {
                    statement.N(10, num3.intValue());
                }
                Long timestamp = entity.timestamp;
                if (timestamp == null) {
                    statement.h0(11);
                } else {
                    statement.N(11, timestamp.longValue());
                }
                String str6 = entity.pillsPerDose;
                if (str6 == null) {
                    statement.h0(12);
                } else {
                    statement.t(12, str6);
                }
            }
        };
        new PrescriptionDeleteAdapter(database);
        this.deleteMedicineAdapter = new PrescriptionMedicineDeleteAdapter(database);
        this.updatePrescriptionAdapter = new PrescriptionUpdateAdapter(database);
        // Same twelve SET columns in the same order as the insert, plus medicineId again at
        // position 13 for the WHERE clause.
        this.updateMedicineAdapter = new t2.f(database, 0) {

            @Override
            public final String b() {
                return "UPDATE OR ABORT `PrescriptionMedicine` SET `medicine_name` = ?,`from` = ?,`number_of_pills` = ?,`meal_type` = ?,`days` = ?,`times` = ?,`medicineId` = ?,`alarm_status` = ?,`prescription_id` = ?,`remaining_pills` = ?,`timestamp` = ?,`pills_per_dose` = ? WHERE `medicineId` = ?";
            }

            @Override
            public final void d(x2.f statement, Object obj) {
                PrescriptionMedicine entity = (PrescriptionMedicine) obj;
                String str = entity.medicineName;
                if (str == null) {
                    statement.h0(1);
                } else {
                    statement.t(1, str);
                }
                String str2 = entity.from;
                if (str2 == null) {
                    statement.h0(2);
                } else {
                    statement.t(2, str2);
                }
                String str3 = entity.numberOfPills;
                if (str3 == null) {
                    statement.h0(3);
                } else {
                    statement.t(3, str3);
                }
                String str4 = entity.mealType;
                if (str4 == null) {
                    statement.h0(4);
                } else {
                    statement.t(4, str4);
                }
                PrescriptionDao2 dao = PrescriptionDao2.this;
                IntegerListConverter daysConverter = dao.intListConverter;
                ArrayList<Integer> days = entity.days;
                j_2.f(days, "list");
                String daysJson = daysConverter.gson.g(days);
                j_2.e(daysJson, "gson.toJson(list)");
                statement.t(5, daysJson);
                List<MedicineTime> times = entity.times;
                JsonConverter converter = dao.timesConverter;
                j_2.f(times, "list");
                String timesJson = converter.gson.g(times);
                j_2.e(timesJson, "gson.toJson(list)");
                statement.t(6, timesJson);
                Integer num = entity.medicineId;
                if (num == null) {
                    statement.h0(7);
                } else {
                    statement.N(7, num.intValue());
                }
                String str5 = entity.alarmStatus;
                if (str5 == null) {
                    statement.h0(8);
                } else {
                    statement.t(8, str5);
                }
                Integer num2 = entity.prescriptionid;
                if (num2 == null) {
                    statement.h0(9);
                } else {
                    statement.N(9, num2.intValue());
                }
                Integer num3 = entity.remainingPills;
                if (num3 == null) {
                    statement.h0(10);
                } else {
                    statement.N(10, num3.intValue());
                }
                Long timestamp = entity.timestamp;
                if (timestamp == null) {
                    statement.h0(11);
                } else {
                    statement.N(11, timestamp.longValue());
                }
                String str6 = entity.pillsPerDose;
                if (str6 == null) {
                    statement.h0(12);
                } else {
                    statement.t(12, str6);
                }
                // Position 13 feeds the WHERE clause. It reads the same field as position 7, so
                // the key written equals the key matched and the row keeps its medicineId.
                Integer num4 = entity.medicineId;
                if (num4 == null) {
                    statement.h0(13);
                } else {
                    statement.N(13, num4.intValue());
                }
            }
        };
        this.deletePrescriptionQuery = new PrescriptionDeleteQuery(database);
    }

    @Override
    public final x_2 observeAll() {
        // SQLite table names are case-insensitive, so "prescriptionmedicine" here and
        // "PrescriptionMedicine" in the other statements name the same table.
        r_2 query = r_2.g(0, "SELECT * FROM prescriptionmedicine");
        String[] tables = {"prescriptionmedicine"};
        MedicineQuery callable = new MedicineQuery(this, query);
        return k_2.t(this.database, tables, callable);
    }

    @Override
    public final PrescriptionMedicine getMedicineById(int medicineId) {
        // Returns null when no row has this medicineId. If several rows match, only the first is
        // read.
        r_2 query = r_2.g(1, "SELECT * FROM PrescriptionMedicine WHERE medicineId = ?");
        query.N(1, medicineId);
        p_2 database = this.database;
        database.b();
        Cursor cursor = t.c0(database, query, false);
        PrescriptionMedicine medicine;
        try {
            // Indexes are looked up by column name, so these names must match the ones used by the
            // insert and update SQL.
            int nameIndex = k7.a_2.u(cursor, "medicine_name");
            int fromIndex = k7.a_2.u(cursor, "from");
            int pillsIndex = k7.a_2.u(cursor, "number_of_pills");
            int mealTypeIndex = k7.a_2.u(cursor, "meal_type");
            int daysIndex = k7.a_2.u(cursor, "days");
            int timesIndex = k7.a_2.u(cursor, "times");
            int medicineIdIndex = k7.a_2.u(cursor, "medicineId");
            int alarmStatusIndex = k7.a_2.u(cursor, "alarm_status");
            int prescriptionIdIndex = k7.a_2.u(cursor, "prescription_id");
            int remainingPillsIndex = k7.a_2.u(cursor, "remaining_pills");
            int timestampIndex = k7.a_2.u(cursor, "timestamp");
            int pillsPerDoseIndex = k7.a_2.u(cursor, "pills_per_dose");
            medicine = null;
            // Without a row, medicine stays null and null is returned.
            if (cursor.moveToFirst()) {
                medicine = new PrescriptionMedicine();
                medicine.medicineName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                medicine.from = cursor.isNull(fromIndex) ? null : cursor.getString(fromIndex);
                medicine.numberOfPills = cursor.isNull(pillsIndex) ? null : cursor.getString(pillsIndex);
                medicine.mealType = cursor.isNull(mealTypeIndex) ? null : cursor.getString(mealTypeIndex);
                // days and times come back as JSON text and are parsed into lists. The element
                // types given below must match what the insert wrote.
                String daysJson = cursor.isNull(daysIndex) ? null : cursor.getString(daysIndex);
                IntegerListConverter daysConverter = this.intListConverter;
                j_2.f(daysJson, "data");
                kc.a_2 daysType = new IntegerListType();
                Object days = daysConverter.gson.c(daysJson, new kc.a_2<>(daysType.b));
                j_2.e(days, "gson.fromJson(data, listType)");
                medicine.days = (ArrayList) days;
                String timesJson = cursor.isNull(timesIndex) ? null : cursor.getString(timesIndex);
                JsonConverter converter = this.timesConverter;
                j_2.f(timesJson, "data");
                kc.a_2 timesType = new MedicineTimeListType();
                Object times = converter.gson.c(timesJson, new kc.a_2<>(timesType.b));
                j_2.e(times, "gson.fromJson(data, listType)");
                medicine.times = (List) times;
                medicine.medicineId = cursor.isNull(medicineIdIndex) ? null : Integer.valueOf(cursor.getInt(medicineIdIndex));
                medicine.alarmStatus = cursor.isNull(alarmStatusIndex) ? null : cursor.getString(alarmStatusIndex);
                medicine.prescriptionid = cursor.isNull(prescriptionIdIndex) ? null : Integer.valueOf(cursor.getInt(prescriptionIdIndex));
                medicine.remainingPills = cursor.isNull(remainingPillsIndex) ? null : Integer.valueOf(cursor.getInt(remainingPillsIndex));
                medicine.timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                medicine.pillsPerDose = cursor.isNull(pillsPerDoseIndex) ? null : cursor.getString(pillsPerDoseIndex);
            }
        } finally {
            // Runs on every path, including a failed JSON parse, so the cursor is always closed
            // before returning or throwing.
            cursor.close();
            query.i();
        }
        return medicine;
    }

    @Override
    public final void insertMedicine(PrescriptionMedicine medicineEntity) {
        // Order: b(), c(), then the write. n() runs only when the write returns without throwing,
        // and k() runs on every path. The other three blocking writes keep the same order.
        p_2 database = this.database;
        database.b();
        database.c();
        try {
            this.insertMedicineAdapter.f(medicineEntity);
            database.n();
        } finally {
            database.k();
        }
    }

    @Override
    public final void updatePrescription(Prescription prescription) {
        p_2 database = this.database;
        database.b();
        database.c();
        try {
            this.updatePrescriptionAdapter.e(prescription);
            database.n();
        } finally {
            database.k();
        }
    }

    @Override
    public final void updateMedicine(PrescriptionMedicine medicine) {
        p_2 database = this.database;
        database.b();
        database.c();
        try {
            this.updateMedicineAdapter.e(medicine);
            database.n();
        } finally {
            database.k();
        }
    }

    @Override
    public final void insertPrescription(Prescription prescription) {
        p_2 database = this.database;
        database.b();
        database.c();
        try {
            this.insertPrescriptionAdapter.f(prescription);
            database.n();
        } finally {
            database.k();
        }
    }

    @Override
    public final Object deleteMedicine(PrescriptionMedicine medicine, qf.d_2<? super nf.i_2> continuation) {
        // Same write sequence as the blocking methods, without b(), wrapped in a callable. Nothing
        // reaches the database until call() runs.
        Callable callable = new Callable() {

            @Override
            public final Object call() {
                PrescriptionDao2 dao = PrescriptionDao2.this;
                p_2 database = dao.database;
                database.c();
                try {
                    dao.deleteMedicineAdapter.e(medicine);
                    database.n();
                    return nf.i_2.a;
                } finally {
                    database.k();
                }
            }
        };
        return k_2.A(this.database, callable, continuation);
    }

    @Override
    public final Object deletePrescription(int id, DeletePrescriptionContinuation continuation) {
        DeletePrescriptionCallable callable = new DeletePrescriptionCallable(this, id);
        return k_2.A(this.database, callable, continuation);
    }

    @Override
    public final x_2 getAll() {
        r_2 query = r_2.g(0, "SELECT * FROM prescription");
        String[] tables = {"prescription"};
        PrescriptionQuery callable = new PrescriptionQuery(this, query);
        return k_2.t(this.database, tables, callable);
    }

    @Override
    public final Prescription getPrescriptionById(int id) {
        // Returns null when no Prescription has this id.
        r_2 query = r_2.g(1, "SELECT * FROM Prescription WHERE id = ?");
        query.N(1, id);
        p_2 database = this.database;
        database.b();
        Cursor cursor = t.c0(database, query, false);
        Prescription prescription;
        try {
            int idIndex = k7.a_2.u(cursor, "id");
            int prescriptionIdIndex = k7.a_2.u(cursor, "prescription_id");
            int nameIndex = k7.a_2.u(cursor, "prescription_name");
            int prescribedByIndex = k7.a_2.u(cursor, "prescribed_by");
            int alarmStatusIndex = k7.a_2.u(cursor, "alarm_status");
            int startDateIndex = k7.a_2.u(cursor, "start_date");
            int endDateIndex = k7.a_2.u(cursor, "end_date");
            int noteIndex = k7.a_2.u(cursor, "note");
            int timestampIndex = k7.a_2.u(cursor, "timestamp");
            prescription = null;
            // Only the first row is read. id is the column the WHERE clause matches.
            if (cursor.moveToFirst()) {
                Integer prescriptionKey = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                Integer prescriptionId = cursor.isNull(prescriptionIdIndex) ? null : Integer.valueOf(cursor.getInt(prescriptionIdIndex));
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String prescribedBy = cursor.isNull(prescribedByIndex) ? null : cursor.getString(prescribedByIndex);
                String alarmStatus = cursor.isNull(alarmStatusIndex) ? null : cursor.getString(alarmStatusIndex);
                Long startDate = cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex));
                Long endDate = cursor.isNull(endDateIndex) ? null : Long.valueOf(cursor.getLong(endDateIndex));
                String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                Long timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                // Arguments are positional and follow the insert's column order: id,
                // prescription_id, prescription_name, prescribed_by, alarm_status, start_date,
                // end_date, note, timestamp.
                prescription = new Prescription(prescriptionKey, prescriptionId, name, prescribedBy, alarmStatus, startDate, endDate, note, timestamp);
            }
        } finally {
            cursor.close();
            query.i();
        }
        return prescription;
    }
}
