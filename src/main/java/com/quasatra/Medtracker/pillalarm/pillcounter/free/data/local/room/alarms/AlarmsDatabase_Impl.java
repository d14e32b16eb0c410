/*
 * Room's generated implementation of AlarmsDatabase, covering one table, Alarms, at schema version
 * 1. createOpenHelper wires a delegate whose hooks create, drop, open and validate the schema, and
 * Room calls them as the file is created, migrated or opened. The remaining overrides say which
 * table to watch for invalidation, declare no type converters or auto migrations, and wipe the
 * table on request. alarmDao lazily builds one DAO that all callers share.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.alarms;

import androidx.room.util.DBUtil;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.alarms.AlarmDao;
import app.alarms.AlarmDaoImpl;

public final class AlarmsDatabase_Impl extends AlarmsDatabase {
    /**
     * volatile so that a DAO published by one thread in the double-checked lock of alarmDao is
     * seen fully built by other threads.
     */
    public volatile AlarmDaoImpl alarmDaoInstance;

    // Builds the open helper for schema version 1
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version this helper creates and validates against.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Every column is nullable, and alarmId alone is the primary key, so inserting an
                // existing alarmId conflicts with the stored row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Alarms` (`alarmId` INTEGER, `alarm_time` INTEGER, `day` INTEGER, `hour` INTEGER, `minute` INTEGER, `state` TEXT, `medId` INTEGER, PRIMARY KEY(`alarmId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash. On open, Room compares it with the hash passed
                // to the helper to detect a schema that changed without a version change.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a5e18ce86bc469b9edcf2fb3e857831')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Used on destructive migration. Callbacks are told only after the table is gone.
                db.execSQL("DROP TABLE IF EXISTS `Alarms`");
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Set before the invalidation tracker and the callbacks run, so that they see the
                // open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> alarmsColumns = new HashMap<>(7);
                // The fourth argument is the primary-key position: 1 for alarmId and 0 for columns
                // outside the key. false marks each column nullable, matching the CREATE
                // statement.
                alarmsColumns.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                alarmsColumns.put("alarm_time", new TableInfo.Column("alarm_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alarmsColumns.put("day", new TableInfo.Column("day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alarmsColumns.put("hour", new TableInfo.Column("hour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alarmsColumns.put("minute", new TableInfo.Column("minute", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alarmsColumns.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alarmsColumns.put("medId", new TableInfo.Column("medId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> alarmsForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> alarmsIndices = new HashSet<>(0);
                TableInfo expectedAlarms = new TableInfo("Alarms", alarmsColumns, alarmsForeignKeys, alarmsIndices);
                TableInfo existingAlarms = TableInfo.read(db, "Alarms");
                // Any difference in columns, types, keys or indices fails validation, and the
                // message lists what was expected against what was found.
                if (!expectedAlarms.equals(existingAlarms)) {
                    return new RoomOpenHelper.ValidationResult(false, "Alarms(app.alarms.Alarm).\n Expected:\n"
                            + expectedAlarms + "\n Found:\n" + existingAlarms);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5a5e18ce86bc469b9edcf2fb3e857831", "8f484bceda00d444045de7e18fbd1755");
        Context context = configuration.context;
        // The file name comes from the builder's configuration, which AlarmReceiver sets to
        // "alarms_database".
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Alarms`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, after the transaction has ended. The checkpoint flushes the
            // write-ahead log, and VACUUM runs only outside a transaction because SQLite cannot
            // vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Required type converters per DAO
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        // AlarmDao needs no type converters.
        map.put(AlarmDao.class, Collections.<Class<?>>emptyList());
        return map;
    }

    // Invalidation tracker over the Alarms table
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only Alarms is tracked, so observers are notified only of writes to that table.
        return new InvalidationTracker(this, shadowTables, viewTables, "Alarms");
    }

    // Auto migrations (none)
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The list is empty, so any schema change has to come from a manual or destructive
        // migration.
        return Arrays.asList();
    }

    // Required auto migration specs (none)
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final AlarmDao alarmDao() {
        // This is the fast path without a lock. The synchronized block checks again, so two
        // threads cannot each create a DAO.
        if (this.alarmDaoInstance != null) {
            return this.alarmDaoInstance;
        } else {
            synchronized (this) {
                if (this.alarmDaoInstance == null) {
                    this.alarmDaoInstance = new AlarmDaoImpl(this);
                }

                return this.alarmDaoInstance;
            }
        }
    }
}
