/*
 * Implements PrescriptionDao with Room for two tables, Prescription and PrescriptionMedicine.
 * Write methods turn entity objects into bound SQL statements, and read methods turn cursor rows
 * back into entities. The constructor builds one adapter per write. The two PrescriptionMedicine
 * adapters are inline because their bind() methods need this DAO's two converter fields, which
 * carry the days and times lists as JSON text. The blocking writes and deleteMedicine wrap their
 * adapter call in a database transaction. The by-id reads block the caller, the list reads return
 * Flows that Room re-runs when their table changes, and both deletes run as suspending calls
 * through CoroutinesRoom.execute.
 */
package app.prescription;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import converter.IntegerListConverter;
import converter.IntegerListType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.MedicineTime;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionDao2 implements PrescriptionDao {
    /**
     * Shared by every adapter, query and transaction in this DAO; each cursor and each transaction
     * goes through it.
     */
    public final RoomDatabase database;

    /**
     * Encodes days to JSON in both medicine bind() methods (position 5) and decodes it in
     * getMedicineById, so reads and writes share one Gson setup.
     */
    public final IntegerListConverter intListConverter = new IntegerListConverter();

    public final PrescriptionInsertAdapter insertPrescriptionAdapter;

    /**
     * Defined inline in the constructor because its bind() reaches this DAO's converters through
     * PrescriptionDao2.this.
     */
    public final androidx.room.EntityInsertionAdapter insertMedicineAdapter;

    public final PrescriptionMedicineDeleteAdapter deleteMedicineAdapter;

    public final PrescriptionUpdateAdapter updatePrescriptionAdapter;

    /**
     * Inline for the same reason as insertMedicineAdapter. It binds thirteen values, twelve SET
     * columns plus the medicineId used in WHERE.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter updateMedicineAdapter;

    /**
     * A reusable Room statement whose SQL deletes a Prescription row by id.
     */
    public final PrescriptionDeleteQuery deletePrescriptionQuery;

    /**
     * Plays the same part for the times list that intListConverter plays for days, at column
     * position 6.
     */
    public final JsonConverter timesConverter = new JsonConverter();

    /**
     * Each adapter keeps the database and gives its SQL through createQuery(). Room prepares a
     * shared statement only when it is first acquired, so building adapters here does not touch
     * the database.
     */
    public PrescriptionDao2(RoomDatabase database) {
        this.database = database;
        this.insertPrescriptionAdapter = new PrescriptionInsertAdapter(database);
        // Position n in bind() binds the n-th column listed here. A new column needs the SQL, the
        // placeholder count and bind() changed together. OR ABORT makes a constraint violation fail
        // the statement instead of replacing the row.
        this.insertMedicineAdapter = new androidx.room.EntityInsertionAdapter(database) {

            @Override
            public final String createQuery() {
                return "INSERT OR ABORT INTO `PrescriptionMedicine` (`medicine_name`,`from`,`number_of_pills`,`meal_type`,`days`,`times`,`medicineId`,`alarm_status`,`prescription_id`,`remaining_pills`,`timestamp`,`pills_per_dose`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                // The cast throws ClassCastException if anything other than a PrescriptionMedicine
                // is passed to insert().
                PrescriptionMedicine entity = (PrescriptionMedicine) obj;
                String medicineName = entity.medicineName;
                // The nullable text columns all follow one pattern: null becomes SQL NULL, and any
                // other value is bound unchanged.
                if (medicineName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, medicineName);
                }
                String from = entity.from;
                if (from == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, from);
                }
                String numberOfPills = entity.numberOfPills;
                if (numberOfPills == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, numberOfPills);
                }
                String mealType = entity.mealType;
                if (mealType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, mealType);
                }
                // The DAO's converters are used here, so a row written by this adapter can be
                // decoded by getMedicineById with the same Gson instances.
                PrescriptionDao2 dao = PrescriptionDao2.this;
                IntegerListConverter daysConverter = dao.intListConverter;
                ArrayList<Integer> days = entity.days;
                // days must not be null: checkNotNullParameter throws before any JSON is made.
                // With days holding 1, 3 and 5, gson.toJson gives the text [1,3,5], bound at
                // position 5.
                Intrinsics.checkNotNullParameter(days, "list");
                String daysJson = daysConverter.gson.toJson(days);
                Intrinsics.checkNotNullExpressionValue(daysJson, "gson.toJson(list)");
                statement.bindString(5, daysJson);
                List<MedicineTime> times = entity.times;
                JsonConverter converter = dao.timesConverter;
                // times gets the same null check and is stored as Gson's JSON array of
                // MedicineTime objects. An empty list is stored as [].
                Intrinsics.checkNotNullParameter(times, "list");
                String timesJson = converter.gson.toJson(times);
                Intrinsics.checkNotNullExpressionValue(timesJson, "gson.toJson(list)");
                statement.bindString(6, timesJson);
                // Integer columns go through bindLong. The int widens to a long without change, so
                // a negative id stays negative.
                Integer medicineId = entity.medicineId;
                if (medicineId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, medicineId.intValue());
                }
                String alarmStatus = entity.alarmStatus;
                if (alarmStatus == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, alarmStatus);
                }
                Integer prescriptionId = entity.prescriptionId;
                if (prescriptionId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, prescriptionId.intValue());
                }
                Integer remainingPills = entity.remainingPills;
                if (remainingPills == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, remainingPills.intValue());
                }
                // timestamp is already a long and is bound as is.
                Long timestamp = entity.timestamp;
                if (timestamp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, timestamp.longValue());
                }
                String pillsPerDose = entity.pillsPerDose;
                if (pillsPerDose == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, pillsPerDose);
                }
            }
        };
        new PrescriptionDeleteAdapter(database);
        this.deleteMedicineAdapter = new PrescriptionMedicineDeleteAdapter(database);
        this.updatePrescriptionAdapter = new PrescriptionUpdateAdapter(database);
        this.updateMedicineAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {

            @Override
            public final String createQuery() {
                // OR ABORT undoes only this statement on a constraint violation and throws. The
                // exception skips setTransactionSuccessful in updateMedicine, so the transaction
                // rolls back.
                return "UPDATE OR ABORT `PrescriptionMedicine` SET `medicine_name` = ?,`from` = ?,`number_of_pills` = ?,`meal_type` = ?,`days` = ?,`times` = ?,`medicineId` = ?,`alarm_status` = ?,`prescription_id` = ?,`remaining_pills` = ?,`timestamp` = ?,`pills_per_dose` = ? WHERE `medicineId` = ?";
            }

            @Override
            public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                PrescriptionMedicine entity = (PrescriptionMedicine) obj;
                String medicineName = entity.medicineName;
                if (medicineName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, medicineName);
                }
                String from = entity.from;
                if (from == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, from);
                }
                String numberOfPills = entity.numberOfPills;
                if (numberOfPills == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, numberOfPills);
                }
                String mealType = entity.mealType;
                if (mealType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, mealType);
                }
                // Uses the same converters as the insert adapter, so an updated row's JSON stays
                // readable by getMedicineById.
                PrescriptionDao2 dao = PrescriptionDao2.this;
                IntegerListConverter daysConverter = dao.intListConverter;
                ArrayList<Integer> days = entity.days;
                Intrinsics.checkNotNullParameter(days, "list");
                String daysJson = daysConverter.gson.toJson(days);
                Intrinsics.checkNotNullExpressionValue(daysJson, "gson.toJson(list)");
                statement.bindString(5, daysJson);
                List<MedicineTime> times = entity.times;
                JsonConverter converter = dao.timesConverter;
                Intrinsics.checkNotNullParameter(times, "list");
                String timesJson = converter.gson.toJson(times);
                Intrinsics.checkNotNullExpressionValue(timesJson, "gson.toJson(list)");
                statement.bindString(6, timesJson);
                Integer medicineId = entity.medicineId;
                if (medicineId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, medicineId.intValue());
                }
                String alarmStatus = entity.alarmStatus;
                if (alarmStatus == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, alarmStatus);
                }
                Integer prescriptionId = entity.prescriptionId;
                if (prescriptionId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, prescriptionId.intValue());
                }
                Integer remainingPills = entity.remainingPills;
                if (remainingPills == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, remainingPills.intValue());
                }
                Long timestamp = entity.timestamp;
                if (timestamp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, timestamp.longValue());
                }
                String pillsPerDose = entity.pillsPerDose;
                if (pillsPerDose == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, pillsPerDose);
                }
                // The WHERE value re-reads medicineId, so an update never moves a row to a new id.
                // A null id binds NULL, and medicineId = NULL matches no row, so nothing is
                // updated.
                Integer whereMedicineId = entity.medicineId;
                if (whereMedicineId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, whereMedicineId.intValue());
                }
            }
        };
        this.deletePrescriptionQuery = new PrescriptionDeleteQuery(database);
    }

    @Override
    public final Flow<List<PrescriptionMedicine>> observeAll() {
        // The zero is the argument count of the pooled query. The query goes to MedicineQuery,
        // which runs it on every re-query of the Flow, so it must not be released here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM prescriptionmedicine", 0);
        // Room's invalidation tracker watches these table names, and a write to
        // prescriptionmedicine makes the Flow run the callable again. The false argument means the
        // query does not run inside a transaction.
        String[] tables = {"prescriptionmedicine"};
        MedicineQuery callable = new MedicineQuery(this, query);
        return CoroutinesRoom.createFlow(this.database, false, tables, callable);
    }

    @Override
    public final PrescriptionMedicine getMedicineById(int medicineId) {
        // The 1 given to acquire is the number of arguments the pooled query must hold. The id is
        // then bound as a long at position 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PrescriptionMedicine WHERE medicineId = ?", 1);
        query.bindLong(1, medicineId);
        RoomDatabase database = this.database;
        // Throws if called from a coroutine context inherited from a suspending Room transaction,
        // where a blocking query here could not get the connection.
        database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory and null passes no cancellation signal. The
        // cursor stays open until the finally block closes it.
        Cursor cursor = DBUtil.query(database, query, false, null);
        PrescriptionMedicine medicine;
        try {
            // Indexes are looked up by name once, so the column order of SELECT * does not matter.
            // A missing column throws before any row is read.
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "medicine_name");
            int fromIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "from");
            int pillsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "number_of_pills");
            int mealTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "meal_type");
            int daysIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "days");
            int timesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "times");
            int medicineIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "medicineId");
            int alarmStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "alarm_status");
            int prescriptionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "prescription_id");
            int remainingPillsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "remaining_pills");
            int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int pillsPerDoseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pills_per_dose");
            // Only the first row is read. With no matching row, medicine stays null and null is
            // returned.
            medicine = null;
            if (cursor.moveToFirst()) {
                // The no-arg constructor draws a random id and the current time, but every stored
                // field is overwritten below from the row. Only prescriptioName keeps its
                // constructor value, null.
                medicine = new PrescriptionMedicine();
                medicine.medicineName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                medicine.from = cursor.isNull(fromIndex) ? null : cursor.getString(fromIndex);
                medicine.numberOfPills = cursor.isNull(pillsIndex) ? null : cursor.getString(pillsIndex);
                medicine.mealType = cursor.isNull(mealTypeIndex) ? null : cursor.getString(mealTypeIndex);
                String daysJson = cursor.isNull(daysIndex) ? null : cursor.getString(daysIndex);
                IntegerListConverter daysConverter = this.intListConverter;
                // A NULL days column gives a null string, which this check rejects by throwing, so
                // every row needs days text.
                Intrinsics.checkNotNullParameter(daysJson, "data");
                // IntegerListType carries the generic list type that Gson needs; a plain class
                // literal would lose the element type.
                com.google.gson.reflect.TypeToken daysType = new IntegerListType();
                Object days = daysConverter.gson.fromJson(daysJson, com.google.gson.reflect.TypeToken.get(daysType.getType()));
                // If Gson returns null, for example for empty text, this check throws.
                Intrinsics.checkNotNullExpressionValue(days, "gson.fromJson(data, listType)");
                medicine.days = (ArrayList) days;
                String timesJson = cursor.isNull(timesIndex) ? null : cursor.getString(timesIndex);
                JsonConverter converter = this.timesConverter;
                Intrinsics.checkNotNullParameter(timesJson, "data");
                // Same decode as days, with MedicineListTypeToken giving the list type. The result
                // is cast to List without checking elements.
                com.google.gson.reflect.TypeToken timesType = new MedicineListTypeToken();
                Object times = converter.gson.fromJson(timesJson, com.google.gson.reflect.TypeToken.get(timesType.getType()));
                Intrinsics.checkNotNullExpressionValue(times, "gson.fromJson(data, listType)");
                medicine.times = (List) times;
                // Numeric columns are tested with isNull first, so SQL NULL becomes a null box
                // instead of 0.
                medicine.medicineId = cursor.isNull(medicineIdIndex) ? null : Integer.valueOf(cursor.getInt(medicineIdIndex));
                medicine.alarmStatus = cursor.isNull(alarmStatusIndex) ? null : cursor.getString(alarmStatusIndex);
                medicine.prescriptionId = cursor.isNull(prescriptionIdIndex) ? null : Integer.valueOf(cursor.getInt(prescriptionIdIndex));
                medicine.remainingPills = cursor.isNull(remainingPillsIndex) ? null : Integer.valueOf(cursor.getInt(remainingPillsIndex));
                medicine.timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                medicine.pillsPerDose = cursor.isNull(pillsPerDoseIndex) ? null : cursor.getString(pillsPerDoseIndex);
            }
        } finally {
            // Runs even when decoding throws: the cursor is closed and the pooled query goes back
            // for reuse.
            cursor.close();
            query.release();
        }
        return medicine;
    }

    @Override
    public final void insertMedicine(PrescriptionMedicine medicineEntity) {
        // Order: assertNotSuspendingTransaction, beginTransaction, then the write.
        // setTransactionSuccessful runs only when the write returns without throwing, and
        // endTransaction runs on every path. The other three blocking writes keep the same order.
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertMedicineAdapter.insert(medicineEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updatePrescription(Prescription prescription) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle() returns the number of rows changed, and that count is dropped. An update
            // matching no id still commits without error.
            this.updatePrescriptionAdapter.handle(prescription);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateMedicine(PrescriptionMedicine medicine) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Matches on medicineId; see the inline adapter's bind() for the WHERE value.
            this.updateMedicineAdapter.handle(medicine);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertPrescription(Prescription prescription) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insert() drops the new row id. A key clash throws through OR ABORT, skips
            // setTransactionSuccessful, and endTransaction then rolls back.
            this.insertPrescriptionAdapter.insert(prescription);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object deleteMedicine(PrescriptionMedicine medicine, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Same write sequence as the blocking methods, without assertNotSuspendingTransaction,
        // wrapped in a callable. Nothing
        // reaches the database until call() runs.
        Callable callable = new Callable() {

            @Override
            public final Object call() {
                PrescriptionDao2 dao = PrescriptionDao2.this;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // Deletes by medicineId only; no other field of the passed object is used.
                    dao.deleteMedicineAdapter.handle(medicine);
                    database.setTransactionSuccessful();
                    // Unit is the value the suspended caller resumes with.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        // true makes Room run the callable on its transaction context. The returned Object is
        // either the result or the coroutine suspension marker, as Kotlin's suspend calling
        // convention requires.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object deletePrescription(int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The id and this DAO are handed to UpdateByIdCallable, which does the work when execute
        // calls it.
        UpdateByIdCallable callable = new UpdateByIdCallable(this, id);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Flow<List<Prescription>> getAll() {
        // Same Flow setup as observeAll, watching the prescription table and handing the query to
        // PrescriptionQuery.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM prescription", 0);
        String[] tables = {"prescription"};
        PrescriptionQuery callable = new PrescriptionQuery(this, query);
        return CoroutinesRoom.createFlow(this.database, false, tables, callable);
    }

    @Override
    public final Prescription getPrescriptionById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Prescription WHERE id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // Same blocking cursor setup as getMedicineById: no cursor copy and no cancellation
        // signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        Prescription prescription;
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int prescriptionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "prescription_id");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "prescription_name");
            int prescribedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "prescribed_by");
            int alarmStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "alarm_status");
            int startDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int endDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
            int noteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            prescription = null;
            // Values are read into locals first because Prescription takes all nine through its
            // constructor, in column order. Swapping two arguments of the same type would compile
            // but put data in the wrong field.
            if (cursor.moveToFirst()) {
                // The id column may be NULL in the cursor, so the key is kept boxed.
                Integer prescriptionKey = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                Integer prescriptionId = cursor.isNull(prescriptionIdIndex) ? null : Integer.valueOf(cursor.getInt(prescriptionIdIndex));
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String prescribedBy = cursor.isNull(prescribedByIndex) ? null : cursor.getString(prescribedByIndex);
                String alarmStatus = cursor.isNull(alarmStatusIndex) ? null : cursor.getString(alarmStatusIndex);
                Long startDate = cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex));
                Long endDate = cursor.isNull(endDateIndex) ? null : Long.valueOf(cursor.getLong(endDateIndex));
                String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                Long timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                prescription = new Prescription(prescriptionKey, prescriptionId, name, prescribedBy, alarmStatus, startDate, endDate, note, timestamp);
            }
        } finally {
            // Closes the cursor and returns the pooled query even when reading throws.
            cursor.close();
            query.release();
        }
        return prescription;
    }
}
