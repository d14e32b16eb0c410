package com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions;

import a7.t;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t2.DatabaseConfiguration;
import t2.InvalidationTracker;
import t2.RoomDatabase;
import t2.RoomOpenHelper;

import u2.Migration;

import v2.TableInfo;

import x2.SupportSQLiteOpenHelper;

import y2.SupportSQLiteDatabase;

import app.prescription.PrescriptionDao;
import prescription.PrescriptionDaoImpl;

import yf.Intrinsics;

public final class PrescriptionDataBase_Impl extends PrescriptionDataBase {
    /**
     * Volatile so the unlocked read in prescriptionDao() never sees a partly built DAO published
     * by another thread.
     */
    public volatile PrescriptionDaoImpl prescriptionDaoInstance;

    // Builds the open helper for schema version 9
    @Override
    public final SupportSQLiteOpenHelper e(DatabaseConfiguration configuration) {
        // Schema version 9. The create statements, the validation below and the identity hash at
        // the end must change together. The hash must equal the value stored in room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
            // Creates the tables and the identity hash row
            @Override
            public final void a(SupportSQLiteDatabase db) {
                // Both tables have a prescription_id column, but no foreign key links them. The
                // database does not check medicine rows, or remove them, when a prescription row
                // is deleted.
                db.s("CREATE TABLE IF NOT EXISTS `Prescription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `prescription_id` INTEGER, `prescription_name` TEXT, `prescribed_by` TEXT, `alarm_status` TEXT, `start_date` INTEGER, `end_date` INTEGER, `note` TEXT, `timestamp` INTEGER)");
                // `from` is an SQL keyword and only works quoted. The primary key is `medicineId`,
                // not the first column.
                db.s("CREATE TABLE IF NOT EXISTS `PrescriptionMedicine` (`medicine_name` TEXT, `from` TEXT, `number_of_pills` TEXT, `meal_type` TEXT, `days` TEXT, `times` TEXT, `medicineId` INTEGER PRIMARY KEY AUTOINCREMENT, `alarm_status` TEXT, `prescription_id` INTEGER, `remaining_pills` INTEGER, `timestamp` INTEGER, `pills_per_dose` TEXT)");
                db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is fixed and INSERT OR REPLACE overwrites it, so the table keeps one
                // hash row matching the first hash argument of the open helper.
                db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11713c9385024c3194233803caa54d36')");
            }

            // Drops the tables
            @Override
            public final void b(SupportSQLiteDatabase db) {
                db.s("DROP TABLE IF EXISTS `Prescription`");
                db.s("DROP TABLE IF EXISTS `PrescriptionMedicine`");
                RoomDatabase database = PrescriptionDataBase_Impl.this;
                List callbacks = database.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        database.g.get(i).getClass();
                    }
                }
            }

            // Called after the database was created
            @Override
            public final void c(SupportSQLiteDatabase db) {
                RoomDatabase database = PrescriptionDataBase_Impl.this;
                List callbacks = database.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        database.g.get(i).getClass();
                    }
                }
            }

            // Called when the database is opened; notifies the callbacks
            @Override
            public final void d(SupportSQLiteDatabase db) {
                PrescriptionDataBase_Impl.this.a = db;
                PrescriptionDataBase_Impl.this.l(db);
                List callbacks = PrescriptionDataBase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        PrescriptionDataBase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            // Runs before a migration
            @Override
            public final void f(SupportSQLiteDatabase db) {
                t.H(db);
            }

            // Runs after a migration
            @Override
            public final void e() {
            }

            // Checks the existing schema against the expected one
            @Override
            public final RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase db) {
                // In each Column, the first argument is 1 only for the primary key. Every column
                // here is nullable, so the last flag is false throughout.
                HashMap prescriptionColumns = new HashMap<>(9);
                prescriptionColumns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, false));
                prescriptionColumns.put("prescription_id", new TableInfo.Column(0, 1, "prescription_id", "INTEGER", null, false));
                prescriptionColumns.put("prescription_name", new TableInfo.Column(0, 1, "prescription_name", "TEXT", null, false));
                prescriptionColumns.put("prescribed_by", new TableInfo.Column(0, 1, "prescribed_by", "TEXT", null, false));
                prescriptionColumns.put("alarm_status", new TableInfo.Column(0, 1, "alarm_status", "TEXT", null, false));
                prescriptionColumns.put("start_date", new TableInfo.Column(0, 1, "start_date", "INTEGER", null, false));
                prescriptionColumns.put("end_date", new TableInfo.Column(0, 1, "end_date", "INTEGER", null, false));
                prescriptionColumns.put("note", new TableInfo.Column(0, 1, "note", "TEXT", null, false));
                prescriptionColumns.put("timestamp", new TableInfo.Column(0, 1, "timestamp", "INTEGER", null, false));
                HashSet prescriptionForeignKeys = new HashSet<>(0);
                HashSet prescriptionIndices = new HashSet<>(0);
                TableInfo expectedPrescription = new TableInfo("Prescription", prescriptionColumns, prescriptionForeignKeys, prescriptionIndices);
                TableInfo existingPrescription = TableInfo.read(db, "Prescription");
                String message;
                // The first mismatching table returns at once, so PrescriptionMedicine is only
                // read when Prescription matches.
                if (!expectedPrescription.equals(existingPrescription)) {
                    message = "Prescription(com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.Prescription).\n Expected:\n"
                            + expectedPrescription + "\n Found:\n" + existingPrescription;
                    return new RoomOpenHelper.ValidationResult(message, false);
                } else {
                    HashMap medicineColumns = new HashMap<>(12);
                    medicineColumns.put("medicine_name", new TableInfo.Column(0, 1, "medicine_name", "TEXT", null, false));
                    medicineColumns.put("from", new TableInfo.Column(0, 1, "from", "TEXT", null, false));
                    medicineColumns.put("number_of_pills", new TableInfo.Column(0, 1, "number_of_pills", "TEXT", null, false));
                    medicineColumns.put("meal_type", new TableInfo.Column(0, 1, "meal_type", "TEXT", null, false));
                    medicineColumns.put("days", new TableInfo.Column(0, 1, "days", "TEXT", null, false));
                    medicineColumns.put("times", new TableInfo.Column(0, 1, "times", "TEXT", null, false));
                    // 1 marks `medicineId` as the primary key of PrescriptionMedicine.
                    medicineColumns.put("medicineId", new TableInfo.Column(1, 1, "medicineId", "INTEGER", null, false));
                    medicineColumns.put("alarm_status", new TableInfo.Column(0, 1, "alarm_status", "TEXT", null, false));
                    medicineColumns.put("prescription_id", new TableInfo.Column(0, 1, "prescription_id", "INTEGER", null, false));
                    medicineColumns.put("remaining_pills", new TableInfo.Column(0, 1, "remaining_pills", "INTEGER", null, false));
                    medicineColumns.put("timestamp", new TableInfo.Column(0, 1, "timestamp", "INTEGER", null, false));
                    medicineColumns.put("pills_per_dose", new TableInfo.Column(0, 1, "pills_per_dose", "TEXT", null, false));
                    // No foreign keys or indices are expected. Adding one to the create statement
                    // without adding it here makes validation fail.
                    HashSet medicineForeignKeys = new HashSet<>(0);
                    HashSet medicineIndices = new HashSet<>(0);
                    TableInfo expectedMedicine = new TableInfo("PrescriptionMedicine", medicineColumns, medicineForeignKeys, medicineIndices);
                    TableInfo existingMedicine = TableInfo.read(db, "PrescriptionMedicine");
                    if (!expectedMedicine.equals(existingMedicine)) {
                        message = "PrescriptionMedicine(com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionMedicine).\n Expected:\n"
                                + expectedMedicine + "\n Found:\n" + existingMedicine;
                        return new RoomOpenHelper.ValidationResult(message, false);
                    } else {
                        return new RoomOpenHelper.ValidationResult(null, true);
                    }
                }
            }
        }, "11713c9385024c3194233803caa54d36", "d82b01f510eab664f67c2a63ae4ff8d1");
        Context context = configuration.a;
        Intrinsics.f(context, "context");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.b, openHelper, false);
        return configuration.c.a(helperConfiguration);
    }

    // Required type converters per DAO
    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap map = new HashMap<>();
        // PrescriptionDao needs no type converters.
        map.put(PrescriptionDao.class, Collections.emptyList());
        return map;
    }

    // Invalidation tracker over both tables
    @Override
    public final InvalidationTracker d() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // No views exist, so only the two tables are observed. Each is invalidated independently
        // of the other.
        return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"Prescription", "PrescriptionMedicine"});
    }

    // Auto migrations (none)
    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are declared. h() correspondingly returns no specs.
        return Arrays.asList(new Migration[0]);
    }

    // Required auto migration specs (none)
    @Override
    public final Set<Class<Object>> h() {
        return new HashSet<>();
    }

    @Override
    public final PrescriptionDao prescriptionDao() {
        // Double-checked locking. The unlocked check skips the lock once the DAO exists, and the
        // second check inside the lock keeps a single instance when two threads race.
        if (this.prescriptionDaoInstance != null) {
            return this.prescriptionDaoInstance;
        } else {
            synchronized (this) {
                if (this.prescriptionDaoInstance == null) {
                    this.prescriptionDaoInstance = new PrescriptionDaoImpl(this);
                }

                return this.prescriptionDaoInstance;
            }
        }
    }
}
