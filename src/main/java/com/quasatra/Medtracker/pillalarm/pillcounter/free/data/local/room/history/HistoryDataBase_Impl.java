/*
 * Implements the history Room database at schema version 5: it creates, drops and validates a
 * `date` table, a `MedData` table whose dateId references `date` with cascading delete, and a
 * `DateWithMedicines` view over `date`. createOpenHelper wraps a RoomOpenHelper delegate in the
 * configured SQLite helper factory, so Room routes create, open, migrate and validate events to
 * the delegate's methods. onOpen stores the connection, turns on foreign key enforcement and
 * starts the invalidation tracker from createInvalidationTracker, which also maps the view to
 * `date`. clearAllTables empties both tables, and historyDao lazily builds one shared
 * MedicineDaoImpl.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history;

import androidx.room.util.DBUtil;

import android.content.Context;
import android.database.Cursor;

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
import androidx.room.util.ViewInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import medicine.db.MedicineDao;
import medicine.db.MedicineDaoImpl;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDataBase_Impl extends HistoryDataBase {
    /**
     * Cached DAO, written once inside historyDao's lock; volatile so a thread reading it outside
     * the lock sees a fully built instance.
     */
    public volatile MedicineDaoImpl historyDaoInstance;

    // Builds the open helper for schema version 5
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares the delegate's version 5 with the stored database version to choose
        // between creating, migrating or just opening; the first hash passed after the delegate
        // must equal the one written to room_master_table in createAllTables, or Room treats the
        // file as a different schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            // Creates the tables, the view and the identity hash row
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // `id` is assigned by AUTOINCREMENT, so ids of deleted rows are not reused; `date`
                // is a nullable INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `date` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER)");
                // dateId is NOT NULL and references date.id with ON DELETE CASCADE, so deleting a
                // date row removes its MedData rows, but only on connections where foreign keys
                // are enabled, which onOpen does.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MedData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dateId` INTEGER NOT NULL, `med_name` TEXT, `med_state` TEXT, `hour` INTEGER, `minute` INTEGER, `pills` TEXT, `medicament_form` TEXT, `medicament_id_linked` INTEGER, `pres_id` INTEGER, FOREIGN KEY(`dateId`) REFERENCES `date`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Unlike the tables this statement has no IF NOT EXISTS, so it needs the view to
                // be absent; dropAllTables drops it before any rebuild.
                db.execSQL("CREATE VIEW `DateWithMedicines` AS SELECT * FROM date");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single identity row; the hash must stay
                // identical to the one handed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '32dabb9cb7e9e6cda25870dc8cc76a54')");
            }

            // Drops the tables and the view
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `date`");
                db.execSQL("DROP TABLE IF EXISTS `MedData`");
                // The view is dropped along with the tables so that a following createAllTables
                // can run its CREATE VIEW.
                db.execSQL("DROP VIEW IF EXISTS `DateWithMedicines`");
                HistoryDataBase_Impl database = HistoryDataBase_Impl.this;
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
                HistoryDataBase_Impl database = HistoryDataBase_Impl.this;
                List callbacks = database.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Called when the database is opened; enables foreign keys and notifies the callbacks
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker is initialised and before any callback runs,
                // so both already see this open connection.
                HistoryDataBase_Impl.this.mDatabase = db;
                // SQLite leaves foreign key enforcement off on each connection unless asked, so
                // without this the dateId reference and its CASCADE would not be enforced.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up change tracking on this connection for the tables listed in
                // createInvalidationTracker.
                HistoryDataBase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = HistoryDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks run last and receive the same connection, after the tracker is
                        // ready.
                        HistoryDataBase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Runs before a migration
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS content sync triggers Room made before migrations run; the empty
                // shadow-table map in createInvalidationTracker shows this schema declares no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Runs after a migration
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Checks the existing schema against the expected one
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected `date` table, sized for its two columns; the third Column argument is
                // NOT NULL (false for both) and the fourth the primary key position, so id gets 1
                // and date 0.
                HashMap dateColumns = new HashMap<>(2);
                dateColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                dateColumns.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
                HashSet dateForeignKeys = new HashSet<>(0);
                HashSet dateIndices = new HashSet<>(0);
                TableInfo expectedDate = new TableInfo("date", dateColumns, dateForeignKeys, dateIndices);
                // TableInfo.read inspects the live table; equals compares the column, foreign key
                // and index sets built here, so a missing table or a changed column type fails the
                // check.
                TableInfo existingDate = TableInfo.read(db, "date");
                String message;
                // Checks stop at the first mismatch in the order `date`, `MedData`, view, each
                // failure returning false with an Expected/Found message.
                if (!expectedDate.equals(existingDate)) {
                    message = "date(com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history.MedDate).\n Expected:\n"
                            + expectedDate + "\n Found:\n" + existingDate;
                    return new RoomOpenHelper.ValidationResult(false, message);
                } else {
                    HashMap medDataColumns = new HashMap<>(10);
                    medDataColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                    // Only dateId is NOT NULL (third argument true), matching its DDL in
                    // createAllTables.
                    medDataColumns.put("dateId", new TableInfo.Column("dateId", "INTEGER", true, 0, null, 1));
                    medDataColumns.put("med_name", new TableInfo.Column("med_name", "TEXT", false, 0, null, 1));
                    medDataColumns.put("med_state", new TableInfo.Column("med_state", "TEXT", false, 0, null, 1));
                    medDataColumns.put("hour", new TableInfo.Column("hour", "INTEGER", false, 0, null, 1));
                    medDataColumns.put("minute", new TableInfo.Column("minute", "INTEGER", false, 0, null, 1));
                    medDataColumns.put("pills", new TableInfo.Column("pills", "TEXT", false, 0, null, 1));
                    medDataColumns.put("medicament_form", new TableInfo.Column("medicament_form", "TEXT", false, 0, null, 1));
                    medDataColumns.put("medicament_id_linked", new TableInfo.Column("medicament_id_linked", "INTEGER", false, 0, null, 1));
                    medDataColumns.put("pres_id", new TableInfo.Column("pres_id", "INTEGER", false, 0, null, 1));
                    HashSet medDataForeignKeys = new HashSet<>(1);
                    // Arguments are referenced table, ON DELETE action, ON UPDATE action, local
                    // columns and referenced columns, mirroring FOREIGN KEY(dateId) REFERENCES
                    // date(id) ON UPDATE NO ACTION ON DELETE CASCADE.
                    medDataForeignKeys.add(new TableInfo.ForeignKey("date", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"dateId"}),
                            Arrays.asList(new String[]{"id"})));
                    HashSet medDataIndices = new HashSet<>(0);
                    TableInfo expectedMedData = new TableInfo("MedData", medDataColumns, medDataForeignKeys, medDataIndices);
                    TableInfo existingMedData = TableInfo.read(db, "MedData");
                    if (!expectedMedData.equals(existingMedData)) {
                        message = "MedData(com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history.MedData).\n Expected:\n"
                                + expectedMedData + "\n Found:\n" + existingMedData;
                        return new RoomOpenHelper.ValidationResult(false, message);
                    } else {
                        ViewInfo expectedView = new ViewInfo("DateWithMedicines", "CREATE VIEW `DateWithMedicines` AS SELECT * FROM date");
                        // Views are checked by comparing the stored CREATE statement text in
                        // sqlite_master rather than column details.
                        Cursor cursor = db.query("SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = 'DateWithMedicines'");

                        ViewInfo existingView;
                        try {
                            // No row means the view is missing; the ViewInfo with null sql built
                            // below then fails the equals check.
                            if (cursor.moveToFirst()) {
                                String name = cursor.getString(0);
                                Intrinsics.checkNotNullExpressionValue(name, "cursor.getString(0)");
                                String sql = cursor.getString(1);
                                existingView = new ViewInfo(name, sql);
                            } else {
                                existingView = new ViewInfo("DateWithMedicines", null);
                            }
                        } catch (Throwable e) {
                            // On any failure the cursor is closed with the thrown exception passed
                            // along, and the exception still propagates.
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(cursor, e);
                            }
                        }

                        // Normal path closes the cursor once the view's name and SQL have been
                        // read.
                        CloseableKt.closeFinally(cursor, null);

                        if (!expectedView.equals(existingView)) {
                            String viewMessage = "DateWithMedicines(com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history.DateWithMedicines).\n Expected:\n"
                                    + expectedView + "\n Found:\n" + existingView;
                            return new RoomOpenHelper.ValidationResult(false, viewMessage);
                        } else {
                            // All three objects match, so Room goes on to open the database.
                            return new RoomOpenHelper.ValidationResult(true, null);
                        }
                    }
                }
            }
        }, "32dabb9cb7e9e6cda25870dc8cc76a54", "d48e191d77eaf2dc6582d5ff03828843");
        // configuration.name becomes the database name, and the configured factory builds the
        // actual SQLite helper with openHelper as its callback, so lifecycle events reach the
        // delegate above.
        Context context = configuration.context;
        // Throws a NullPointerException if the configuration carries no context.
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    // Required type converters per DAO

    @Override
    public void clearAllTables() {
        // The main-thread guard runs first, since the deletes, checkpoint and VACUUM below all
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deleting `date` first lets the cascade remove linked MedData rows; the MedData
            // delete then clears any rows left, so after commit both tables are empty.
            _db.execSQL("DELETE FROM `date`");
            _db.execSQL("DELETE FROM `MedData`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; otherwise both
            // deletes are rolled back.
            super.endTransaction();
            // A full WAL checkpoint writes the committed deletes into the main database file
            // before VACUUM compacts it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when this call runs
            // within a caller's outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * MedicineDao needs no type converters, so it maps to an empty list.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        map.put(MedicineDao.class, Collections.emptyList());
        return map;
    }

    // Invalidation tracker over the tables; the view depends on "date"
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables; the view map tells the tracker to notify observers of
        // DateWithMedicines, keyed by its lowercase name, whenever `date` changes.
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(1);
        HashSet viewDependencies = new HashSet<>(1);
        viewDependencies.add("date");
        viewTables.put("datewithmedicines", viewDependencies);
        // Only `date` and `MedData` are tracked as real tables; the view is resolved through
        // viewTables.
        return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"date", "MedData"});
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
        // Returns a new empty set on each call, matching the empty auto migration list.
        return new HashSet<>();
    }

    /**
     * Returns one MedicineDaoImpl per database instance, built on first use.
     */
    @Override
    public final MedicineDao historyDao() {
        if (this.historyDaoInstance != null) {
            return this.historyDaoInstance;
        } else {
            // The re-check under the lock stops two threads that both saw null from each creating
            // a DAO.
            synchronized (this) {
                if (this.historyDaoInstance == null) {
                    this.historyDaoInstance = new MedicineDaoImpl(this);
                }

                return this.historyDaoInstance;
            }
        }
    }
}
