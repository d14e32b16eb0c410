/*
 * Implements the prescription Room database at schema version 9 with two tables, `Prescription`
 * and `PrescriptionMedicine`; both have a prescription_id column, but no foreign key or view links
 * them. createOpenHelper hands a RoomOpenHelper delegate to the configured SQLite helper factory,
 * and Room then calls the delegate to create, drop, open, migrate and validate the schema. onOpen
 * publishes the connection and starts the invalidation tracker over both tables before notifying
 * callbacks. clearAllTables empties both tables, and prescriptionDao lazily creates one
 * PrescriptionDao2 shared by all callers.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions;

import androidx.room.util.DBUtil;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.prescription.PrescriptionDao;
import app.prescription.PrescriptionDao2;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionDataBase_Impl extends PrescriptionDataBase {
    /**
     * Cached DAO, set once under prescriptionDao's lock; volatile so readers outside the lock see
     * the finished object.
     */
    public volatile PrescriptionDao2 prescriptionDaoInstance;

    // Builds the open helper for schema version 9
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares version 9 with the stored version to decide on create, migrate or plain
        // open; the first hash after the delegate must equal the value inserted into
        // room_master_table by createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
            // Creates the tables and the identity hash row
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // `id` is the AUTOINCREMENT primary key; prescription_id is a separate nullable
                // column, and every other column is nullable too.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Prescription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `prescription_id` INTEGER, `prescription_name` TEXT, `prescribed_by` TEXT, `alarm_status` TEXT, `start_date` INTEGER, `end_date` INTEGER, `note` TEXT, `timestamp` INTEGER)");
                // `from` is an SQL keyword, hence the backticks; the primary key is medicineId,
                // declared seventh rather than first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PrescriptionMedicine` (`medicine_name` TEXT, `from` TEXT, `number_of_pills` TEXT, `meal_type` TEXT, `days` TEXT, `times` TEXT, `medicineId` INTEGER PRIMARY KEY AUTOINCREMENT, `alarm_status` TEXT, `prescription_id` INTEGER, `remaining_pills` INTEGER, `timestamp` INTEGER, `pills_per_dose` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one identity row; the hash must
                // match the one passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11713c9385024c3194233803caa54d36')");
            }

            // Drops the tables
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Both drops use IF EXISTS, so a partly created database can still be cleared
                // before createAllTables runs again.
                db.execSQL("DROP TABLE IF EXISTS `Prescription`");
                db.execSQL("DROP TABLE IF EXISTS `PrescriptionMedicine`");
                PrescriptionDataBase_Impl database = PrescriptionDataBase_Impl.this;
                List callbacks = database.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Called after the database was created
            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                PrescriptionDataBase_Impl database = PrescriptionDataBase_Impl.this;
                List callbacks = database.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Called when the database is opened; notifies the callbacks
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is assigned before the tracker starts and before callbacks run, so
                // both use this connection.
                PrescriptionDataBase_Impl.this.mDatabase = db;
                // Starts change tracking on this connection for the two tables listed in
                // createInvalidationTracker.
                PrescriptionDataBase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = PrescriptionDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks run last, after the tracker exists, and receive the same
                        // connection.
                        PrescriptionDataBase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Runs before a migration
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS content sync triggers Room made before migrating; this schema
                // has no FTS tables, as the empty shadow-table map shows.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Runs after a migration
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Checks the existing schema against the expected one
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected `Prescription` table, sized for nine columns; only id has primary key
                // position 1 (fourth argument), and none are NOT NULL (third argument false).
                HashMap prescriptionColumns = new HashMap<>(9);
                prescriptionColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                prescriptionColumns.put("prescription_id", new TableInfo.Column("prescription_id", "INTEGER", false, 0, null, 1));
                prescriptionColumns.put("prescription_name", new TableInfo.Column("prescription_name", "TEXT", false, 0, null, 1));
                prescriptionColumns.put("prescribed_by", new TableInfo.Column("prescribed_by", "TEXT", false, 0, null, 1));
                prescriptionColumns.put("alarm_status", new TableInfo.Column("alarm_status", "TEXT", false, 0, null, 1));
                prescriptionColumns.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, 1));
                prescriptionColumns.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, 1));
                prescriptionColumns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
                prescriptionColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
                HashSet prescriptionForeignKeys = new HashSet<>(0);
                HashSet prescriptionIndices = new HashSet<>(0);
                TableInfo expectedPrescription = new TableInfo("Prescription", prescriptionColumns, prescriptionForeignKeys, prescriptionIndices);
                // Reads the live table's columns, foreign keys and indices so equals can compare
                // them with the expected description.
                TableInfo existingPrescription = TableInfo.read(db, "Prescription");
                String message;
                // Validation stops at the first table that differs, returning false with an
                // Expected/Found message; `PrescriptionMedicine` is only checked once
                // `Prescription` matches.
                if (!expectedPrescription.equals(existingPrescription)) {
                    message = "Prescription(com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.Prescription).\n Expected:\n"
                            + expectedPrescription + "\n Found:\n" + existingPrescription;
                    return new RoomOpenHelper.ValidationResult(false, message);
                } else {
                    HashMap medicineColumns = new HashMap<>(12);
                    medicineColumns.put("medicine_name", new TableInfo.Column("medicine_name", "TEXT", false, 0, null, 1));
                    // The column name is the bare word from; backticks are needed only in SQL
                    // text.
                    medicineColumns.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, 1));
                    medicineColumns.put("number_of_pills", new TableInfo.Column("number_of_pills", "TEXT", false, 0, null, 1));
                    medicineColumns.put("meal_type", new TableInfo.Column("meal_type", "TEXT", false, 0, null, 1));
                    medicineColumns.put("days", new TableInfo.Column("days", "TEXT", false, 0, null, 1));
                    medicineColumns.put("times", new TableInfo.Column("times", "TEXT", false, 0, null, 1));
                    // medicineId is the only primary key column, so it has position 1 although it
                    // is seventh in the DDL; map order does not affect the comparison.
                    medicineColumns.put("medicineId", new TableInfo.Column("medicineId", "INTEGER", false, 1, null, 1));
                    medicineColumns.put("alarm_status", new TableInfo.Column("alarm_status", "TEXT", false, 0, null, 1));
                    medicineColumns.put("prescription_id", new TableInfo.Column("prescription_id", "INTEGER", false, 0, null, 1));
                    medicineColumns.put("remaining_pills", new TableInfo.Column("remaining_pills", "INTEGER", false, 0, null, 1));
                    medicineColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
                    medicineColumns.put("pills_per_dose", new TableInfo.Column("pills_per_dose", "TEXT", false, 0, null, 1));
                    // Neither table declares foreign keys or indices, so both sets are empty, and
                    // an index added to the live table would make the check fail.
                    HashSet medicineForeignKeys = new HashSet<>(0);
                    HashSet medicineIndices = new HashSet<>(0);
                    TableInfo expectedMedicine = new TableInfo("PrescriptionMedicine", medicineColumns, medicineForeignKeys, medicineIndices);
                    TableInfo existingMedicine = TableInfo.read(db, "PrescriptionMedicine");
                    if (!expectedMedicine.equals(existingMedicine)) {
                        message = "PrescriptionMedicine(com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionMedicine).\n Expected:\n"
                                + expectedMedicine + "\n Found:\n" + existingMedicine;
                        return new RoomOpenHelper.ValidationResult(false, message);
                    } else {
                        // Both tables match, so Room proceeds to open the database.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }
            }
        }, "11713c9385024c3194233803caa54d36", "d82b01f510eab664f67c2a63ae4ff8d1");
        // configuration.name becomes the database name, and the factory builds the real SQLite
        // helper with openHelper as its lifecycle callback.
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    // Required type converters per DAO

    @Override
    public void clearAllTables() {
        // Blocking work follows, so Room's main-thread guard runs first.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // No foreign key joins the two tables, so the delete order does not affect the result.
            _db.execSQL("DELETE FROM `Prescription`");
            _db.execSQL("DELETE FROM `PrescriptionMedicine`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; otherwise both
            // deletes roll back.
            super.endTransaction();
            // A full WAL checkpoint moves the committed deletes into the main file before VACUUM
            // shrinks it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is not allowed inside a transaction, so it is skipped if the caller holds an
            // outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * PrescriptionDao needs no type converters, so it maps to an empty list.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        map.put(PrescriptionDao.class, Collections.emptyList());
        return map;
    }

    // Invalidation tracker over both tables
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // With no FTS shadow tables and no views, both maps are empty and only the two real tables
        // are observed.
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"Prescription", "PrescriptionMedicine"});
    }

    // Auto migrations (none)
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared. getRequiredAutoMigrationSpecs correspondingly returns no specs.
        return Arrays.asList(new Migration[0]);
    }

    // Required auto migration specs (none)
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A fresh empty set on each call, consistent with the empty auto migration list.
        return new HashSet<>();
    }

    /**
     * Returns the DAO through the PrescriptionDao type; the cached object is a PrescriptionDao2
     * constructed with this database.
     */
    @Override
    public final PrescriptionDao prescriptionDao() {
        if (this.prescriptionDaoInstance != null) {
            return this.prescriptionDaoInstance;
        } else {
            // The null re-check under the lock ensures concurrent first callers share a single
            // PrescriptionDao2.
            synchronized (this) {
                if (this.prescriptionDaoInstance == null) {
                    this.prescriptionDaoInstance = new PrescriptionDao2(this);
                }

                return this.prescriptionDaoInstance;
            }
        }
    }
}
