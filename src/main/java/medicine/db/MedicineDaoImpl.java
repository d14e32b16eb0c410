/*
 * Room data access for the date and MedData tables. Inserts go through EntityInsertionAdapter
 * subclasses inside explicit begin, mark-successful, end transactions; the two deletes run shared
 * DELETE statements inside CoroutinesRoom.execute; reads map cursor columns into MedDate and
 * MedData. getDatesWithMedicines reads the DateWithMedicines rows, gathers their ids in a
 * LongSparseArray of empty lists, lets loadMedDataForDates fill those lists, then pairs each date
 * with its list. observeDates passes the date-table Flow from createDatesFlow through
 * transformLatest. insertMedData, insertDates, findDate and getDatesWithMedicines each call
 * assertNotSuspendingTransaction first.
 */
package medicine.db;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import converters.DateConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class MedicineDaoImpl implements MedicineDao {
    public final DateConverter dateConverter;
    /**
     * Writes MedDate rows with INSERT OR REPLACE into `date`, so a row that conflicts with a
     * stored one overwrites it instead of failing.
     */
    public final androidx.room.EntityInsertionAdapter dateInsertionAdapter;
    public final RoomDatabase database;
    /**
     * Both delete statements are SharedSQLiteStatement subclasses, so each call borrows one
     * compiled statement through acquire and hands it back with release.
     */
    public final ClearDatesQuery clearDatesQuery;
    public final ClearMedDataQuery clearMedDataQuery;
    public final MedDataInsertAdapter medDataInsertionAdapter;

    public MedicineDaoImpl(RoomDatabase database) {
        this.database = database;
        this.dateConverter = new DateConverter();
        this.medDataInsertionAdapter = new MedDataInsertAdapter(database);
        // Binds placeholder 1 to the id and placeholder 2 to the date as midnight epoch millis;
        // each is bound NULL when its field is null.
        this.dateInsertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
                MedDate entity = (MedDate) item;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id.intValue());
                }
                Date date = entity.date;
                Long midnightMillis = null;
                // The date is stored truncated to midnight
                if (date != null) {
                    // Calendar.getInstance uses the default time zone, so the same instant can
                    // truncate to a different stored day on devices whose zones put it on
                    // different local dates.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // 14:35:10.250 is stored as 00:00:00.000 of the same day in the device's
                    // default time zone. findDate compares exact millis, so it must be given the
                    // same truncated value.
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    midnightMillis = Long.valueOf(calendar.getTimeInMillis());
                }
                if (midnightMillis == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, midnightMillis.longValue());
                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `date` (`id`,`date`) VALUES (?,?)";
            }
        };
        this.clearDatesQuery = new ClearDatesQuery(database);
        this.clearMedDataQuery = new ClearMedDataQuery(database);
    }

    @Override // medicine.db.MedicineDao
    public final void insertMedData(MedData medData) {
        // Room throws here if this blocking call is made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // INSERT OR REPLACE, so a MedData that conflicts with a stored row replaces it rather
            // than failing.
            this.medDataInsertionAdapter.insert(medData);
            // setTransactionSuccessful is reached only if the insert did not throw; endTransaction
            // runs either way.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // medicine.db.MedicineDao
    public final void insertDates(MedDate... dates) {
        // All dates share one transaction, so if any of them throws, endTransaction rolls back the
        // ones already written.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insert(T[]) reuses one statement for every date and releases it even if binding or
            // executing throws. An empty array inserts nothing but still commits and ends.
            this.dateInsertionAdapter.insert(dates);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // medicine.db.MedicineDao
    public final Object deleteDates(Continuation<? super Unit> continuation) {
        // Passing true makes CoroutinesRoom run the Callable in a transaction context; the Object
        // returned is the Kotlin suspend result, either Unit or the suspension marker while the
        // work is still pending.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                androidx.room.SharedSQLiteStatement query = MedicineDaoImpl.this.clearDatesQuery;
                // The statement is taken before beginTransaction and returned after endTransaction, so
                // it is handed back even when the delete throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = query.acquire();
                MedicineDaoImpl.this.database.beginTransaction();
                try {
                    // Removes every row of date with no filter; MedData rows are left to
                    // deleteMedData.
                    statement.executeUpdateDelete();
                    MedicineDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MedicineDaoImpl.this.database.endTransaction();
                    query.release(statement);
                }
            }
        }, continuation);
    }

    @Override // medicine.db.MedicineDao
    public final Object deleteMedData(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                androidx.room.SharedSQLiteStatement query = MedicineDaoImpl.this.clearMedDataQuery;
                // Mirrors deleteDates step for step, on the MedData table.
                androidx.sqlite.db.SupportSQLiteStatement statement = query.acquire();
                MedicineDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    MedicineDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MedicineDaoImpl.this.database.endTransaction();
                    query.release(statement);
                }
            }
        }, continuation);
    }

    @Override // medicine.db.MedicineDao
    public final Flow observeDates() {
        // createDatesFlow emits a new list of MedDate whenever Room sees the date table change.
        // transformLatest hands each list to ObserveDatesTransform, built with this DAO, and
        // cancels the transform still running for an older list once a newer one arrives.
        Flow datesFlow = createDatesFlow();
        ObserveDatesTransform transform = new ObserveDatesTransform(this, null);
        return FlowKt.transformLatest(datesFlow, transform);
    }

    @Override // medicine.db.MedicineDao
    public final MedDate findDate(long date) {
        // Takes one bound argument, the exact millis. LIMIT 1 keeps a single row even if several
        // rows hold the same date value, and which of them comes back is not ordered.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM date WHERE date = ? LIMIT 1", 1);
        query.bindLong(1, date);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            MedDate medDate = null;
            // When no row matches, medDate stays null and the method returns null.
            if (cursor.moveToFirst()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                medDate = new MedDate(id, DateConverter.toDate(timestamp));
            }
            return medDate;
        } finally {
            cursor.close();
            // Released after the cursor closes and inside finally, so the query goes back to
            // Room's pool even if mapping a row throws.
            query.release();
        }
    }

    @Override // medicine.db.MedicineDao
    public final ArrayList getDatesWithMedicines() {
        // Reads every row of DateWithMedicines with no arguments. The date read and the MedData
        // read in loadMedDataForDates both run inside the transaction begun below, which ends in
        // the outer finally after the cursor is closed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DateWithMedicines", 0);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, true, null);
            try {
                int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                androidx.collection.LongSparseArray<ArrayList<MedData>> medDataByDate = new androidx.collection.LongSparseArray<>();
                // First pass creates one empty list per distinct non-null date id. A list is
                // created only when get returns null for the key, so a repeated id keeps its first
                // list.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(idIndex)) {
                        if (medDataByDate.get(cursor.getLong(idIndex), null) == null) {
                            medDataByDate.put(cursor.getLong(idIndex), new ArrayList<>());
                        }
                    }
                }
                // Rewinds to before the first row so the second loop sees every row again.
                cursor.moveToPosition(-1);
                // Fills the lists in place; the sparse array keeps the same list objects, so the
                // lookup below finds them already populated.
                loadMedDataForDates(medDataByDate);
                ArrayList datesWithMedicines = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                    Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                    MedDate medDate = new MedDate(id, DateConverter.toDate(timestamp));
                    // A null id, or an id without a list, gets a fresh empty list, so every
                    // DateWithMedicines returned has a non-null list; rows sharing an id share one
                    // list object.
                    ArrayList medicines = cursor.isNull(idIndex) ? null : medDataByDate.get(cursor.getLong(idIndex), null);
                    if (medicines == null) {
                        medicines = new ArrayList();
                    }
                    datesWithMedicines.add(new DateWithMedicines(medDate, medicines));
                }
                // setTransactionSuccessful runs only after both cursor passes and the MedData load
                // finished without throwing.
                this.database.setTransactionSuccessful();
                return datesWithMedicines;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Adds to each list in medDataByDate the MedData rows whose dateId equals that list's key,
     * changing the lists in place and returning nothing. An empty map returns at once, so no query
     * with an empty IN list is built. A key with no matching rows keeps its empty list.
     */
    public final void loadMedDataForDates(androidx.collection.LongSparseArray<ArrayList<MedData>> medDataByDate) {
        if (medDataByDate.size() == 0) {
            return;
        }
        // Split into batches of at most 999 keys per query
        if (medDataByDate.size() > 999) {
            // 999 matches a common SQLite limit on bound parameters per statement. With 2100 keys
            // the loop calls itself with batches of 999, 999 and then 102, and each of them falls
            // into the single-query branch below.
            androidx.collection.LongSparseArray<ArrayList<MedData>> batch = new androidx.collection.LongSparseArray<>(999);
            int index = 0;
            int size = medDataByDate.size();
            int batchCount = 0;
            while (index < size) {
                // Batch entries hold the same list objects as medDataByDate, so rows added during
                // the recursive call appear in the caller's lists.
                batch.put(medDataByDate.keyAt(index), medDataByDate.valueAt(index));
                index++;
                batchCount++;
                if (batchCount == 999) {
                    loadMedDataForDates(batch);
                    // A new batch is allocated rather than cleared, so each recursive call gets
                    // its own map.
                    batch = new androidx.collection.LongSparseArray<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadMedDataForDates(batch);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `id`,`dateId`,`med_name`,`med_state`,`hour`,`minute`,`pills`,`medicament_form`,`medicament_id_linked`,`pres_id` FROM `MedData` WHERE `dateId` IN (");
        int keyCount = medDataByDate.size();
        // One ? per key, separated by commas; three keys give IN (?,?,?).
        for (int i = 0; i < keyCount; i++) {
            builder.append("?");
            if (i < keyCount - 1) {
                builder.append(",");
            }
        }
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), keyCount + 0);
        int argIndex = 1;
        for (int i = 0; i < medDataByDate.size(); i++) {
            // Binds keys in index order, so placeholder i+1 holds keyAt(i); LongSparseArray keeps
            // its keys sorted, so the bound ids are ascending.
            query.bindLong(argIndex, medDataByDate.keyAt(i));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing when the column is absent; the method
            // then adds nothing, and finally still closes the cursor.
            int dateIdIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "dateId");
            if (dateIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(dateIdIndex)) {
                    // A row whose dateId has no list in this map is left unused.
                    ArrayList medicines = medDataByDate.get(cursor.getLong(dateIdIndex), null);
                    if (medicines != null) {
                        // Reads by fixed positions 0 to 9, matching the SELECT column list and the
                        // MedData constructor order. Position 1, dateId, is read as a plain int
                        // with no null check; null in any other column becomes null.
                        medicines.add(new MedData(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)), cursor.getInt(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4)), cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5)), cursor.isNull(6) ? null : cursor.getString(6), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8)), cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9))));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Room reruns MedDatesCallable whenever the date table is invalidated, and false means no
     * transaction around each run. The SELECT query is acquired here on each call and owned by the
     * callable, which releases it only in finalize, so each call to this method builds a separate
     * query.
     */
    public final Flow createDatesFlow() {
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"date"}, new MedDatesCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM date", 0)));
    }

    /**
     * Binds a MedData to the ten placeholders of its INSERT OR REPLACE in constructor order. Each
     * null boxed field becomes NULL, and dateId, a primitive, is always bound as a long.
     */
    public static final class MedDataInsertAdapter extends androidx.room.EntityInsertionAdapter {
        public MedDataInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `MedData` (`id`,`dateId`,`med_name`,`med_state`,`hour`,`minute`,`pills`,`medicament_form`,`medicament_id_linked`,`pres_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
            MedData entity = (MedData) item;
            if (entity.id == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, entity.id.intValue());
            }
            statement.bindLong(2, entity.dateId);
            if (entity.medName == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.medName);
            }
            if (entity.medState == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.medState);
            }
            if (entity.hour == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, entity.hour.intValue());
            }
            if (entity.minute == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, entity.minute.intValue());
            }
            if (entity.pills == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, entity.pills);
            }
            if (entity.medicamentForm == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, entity.medicamentForm);
            }
            if (entity.medIdLinked == null) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, entity.medIdLinked.intValue());
            }
            if (entity.presId == null) {
                statement.bindNull(10);
            } else {
                statement.bindLong(10, entity.presId.intValue());
            }
        }
    }

    /**
     * Clears the whole date table. Only deleteDates uses it, and it borrows and returns the
     * compiled statement around one transaction.
     */
    public static final class ClearDatesQuery extends androidx.room.SharedSQLiteStatement {
        public ClearDatesQuery(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM date";
        }
    }

    /**
     * Same pattern for the MedData table, used by deleteMedData.
     */
    public static final class ClearMedDataQuery extends androidx.room.SharedSQLiteStatement {
        public ClearMedDataQuery(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM MedData";
        }
    }
}
