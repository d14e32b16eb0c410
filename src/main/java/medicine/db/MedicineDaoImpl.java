package medicine.db;

import a7.t;

import android.database.Cursor;

import androidx.compose.ui.platform.k_2;

import converters.DateConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Callable;

import kg.j_2;

import kotlin.Unit;

import kotlinx.coroutines.flow.o;
import kotlinx.coroutines.flow.x_2;

import qf.d_2;

import t2.p_2;
import t2.r_2;

/**
 * Maps the date and MedData tables to MedDate and MedData. Bind and column positions must follow
 * the SQL text exactly.
 */
public final class MedicineDaoImpl implements MedicineDao {
    public final DateConverter dateConverter;
    public final t2.f dateInsertionAdapter;
    public final p_2 database;
    public final ClearDatesQuery clearDatesQuery;
    public final ClearMedDataQuery clearMedDataQuery;
    public final MedDataInsertAdapter medDataInsertionAdapter;

    public MedicineDaoImpl(p_2 database) {
        this.database = database;
        this.dateConverter = new DateConverter();
        this.medDataInsertionAdapter = new MedDataInsertAdapter(database);
        this.dateInsertionAdapter = new t2.f(database, 1) {
            @Override
            public final void d(x2.f statement, Object item) {
                MedDate entity = (MedDate) item;
                if (entity.id == null) {
                    statement.h0(1);
                } else {
                    statement.N(1, entity.id.intValue());
                }
                MedicineDaoImpl.this.dateConverter.getClass();
                Date date = entity.date;
                Long valueOf = null;
                // The date is stored truncated to midnight
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. So
                    // 14:35:10.250 is stored as 00:00:00.000 of the same day in the device's
                    // default time zone. findDate compares exact millis, so it must be given the
                    // same truncated value.
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    valueOf = Long.valueOf(calendar.getTimeInMillis());
                }
                if (valueOf == null) {
                    statement.h0(2);
                } else {
                    statement.N(2, valueOf.longValue());
                }
            }

            @Override
            public final String b() {
                // INSERT OR REPLACE replaces a row whose id already exists instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `date` (`id`,`date`) VALUES (?,?)";
            }
        };
        this.clearDatesQuery = new ClearDatesQuery(database);
        this.clearMedDataQuery = new ClearMedDataQuery(database);
    }

    @Override // medicine.db.MedicineDao
    public final void insertMedData(MedData medData) {
        this.database.b();
        this.database.c();
        try {
            this.medDataInsertionAdapter.f(medData);
            // n() is reached only if the insert did not throw; k() runs either way.
            this.database.n();
        } finally {
            this.database.k();
        }
    }

    @Override // medicine.db.MedicineDao
    public final void insertDates(MedDate... dates) {
        this.database.b();
        this.database.c();
        try {
            t2.f adapter = this.dateInsertionAdapter;
            adapter.getClass();
            // One statement is reused for every date and handed back through c() even if binding
            // or executing throws. An empty array inserts nothing but still runs n() and k().
            x2.f statement = adapter.a();
            try {
                for (MedDate medDate : dates) {
                    adapter.d(statement, medDate);
                    statement.G0();
                }
            } finally {
                adapter.c(statement);
            }
            this.database.n();
        } finally {
            this.database.k();
        }
    }

    @Override // medicine.db.MedicineDao
    public final Object deleteDates(d_2<? super Unit> continuation) {
        return k_2.A(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() {
                t2.t query = MedicineDaoImpl.this.clearDatesQuery;
                // The statement is taken before c() and returned after k(), so it is handed back
                // even when the delete throws.
                x2.f statement = query.a();
                MedicineDaoImpl.this.database.c();
                try {
                    statement.w();
                    MedicineDaoImpl.this.database.n();
                    return Unit.INSTANCE;
                } finally {
                    MedicineDaoImpl.this.database.k();
                    query.c(statement);
                }
            }
        }, continuation);
    }

    @Override // medicine.db.MedicineDao
    public final Object deleteMedData(d_2<? super Unit> continuation) {
        return k_2.A(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() {
                t2.t query = MedicineDaoImpl.this.clearMedDataQuery;
                // Same order as deleteDates, applied to MedData.
                x2.f statement = query.a();
                MedicineDaoImpl.this.database.c();
                try {
                    statement.w();
                    MedicineDaoImpl.this.database.n();
                    return Unit.INSTANCE;
                } finally {
                    MedicineDaoImpl.this.database.k();
                    query.c(statement);
                }
            }
        }, continuation);
    }

    @Override // medicine.db.MedicineDao
    public final j_2 observeDates() {
        x_2 datesFlow = createDatesFlow();
        ObserveDatesTransform transform = new ObserveDatesTransform(this, null);
        int unused = o.a;
        return new j_2<>(transform, datesFlow, qf.g_2.r, -2, jg.e_2.SUSPEND);
    }

    @Override // medicine.db.MedicineDao
    public final MedDate findDate(long date) {
        // LIMIT 1 keeps only the first matching row if several rows share one date value.
        r_2 query = r_2.g(1, "SELECT * FROM date WHERE date = ? LIMIT 1");
        query.N(1, date);
        this.database.b();
        Cursor cursor = t.c0(this.database, query, false);
        try {
            int idIndex = k7.a_2.u(cursor, "id");
            int dateIndex = k7.a_2.u(cursor, "date");
            MedDate medDate = null;
            if (cursor.moveToFirst()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                this.dateConverter.getClass();
                medDate = new MedDate(id, DateConverter.toDate(timestamp));
            }
            return medDate;
        } finally {
            cursor.close();
            // The query is released whether or not a row was found.
            query.i();
        }
    }

    @Override // medicine.db.MedicineDao
    public final ArrayList getDatesWithMedicines() {
        r_2 query = r_2.g(0, "SELECT * FROM DateWithMedicines");
        this.database.b();
        this.database.c();
        try {
            Cursor cursor = t.c0(this.database, query, true);
            try {
                int idIndex = k7.a_2.u(cursor, "id");
                int dateIndex = k7.a_2.u(cursor, "date");
                q.e_2<ArrayList<MedData>> medDataByDate = new q.e_2<>();
                // First pass creates one empty list per distinct non-null date id. A list is
                // created only when d returns null for the key, so a repeated id keeps its first
                // list.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(idIndex)) {
                        if (((ArrayList) medDataByDate.d(cursor.getLong(idIndex), null)) == null) {
                            medDataByDate.f(cursor.getLong(idIndex), new ArrayList<>());
                        }
                    }
                }
                // Rewinds to before the first row so the second pass sees every row again.
                cursor.moveToPosition(-1);
                loadMedDataForDates(medDataByDate);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                    Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                    this.dateConverter.getClass();
                    MedDate medDate = new MedDate(id, DateConverter.toDate(timestamp));
                    // A row with a null id, or with no list for its id, gets a fresh empty list.
                    ArrayList medicines = cursor.isNull(idIndex) ? null : (ArrayList) medDataByDate.d(cursor.getLong(idIndex), null);
                    if (medicines == null) {
                        medicines = new ArrayList();
                    }
                    arrayList.add(new DateWithMedicines(medDate, medicines));
                }
                // n() runs only after both cursor passes and the MedData load finished without
                // throwing.
                this.database.n();
                return arrayList;
            } finally {
                cursor.close();
                query.i();
            }
        } finally {
            this.database.k();
        }
    }

    /**
     * Fills each list in medDataByDate with the MedData rows whose dateId equals its key. With no
     * keys, no query is run.
     */
    public final void loadMedDataForDates(q.e_2<ArrayList<MedData>> medDataByDate) {
        if (medDataByDate.h() == 0) {
            return;
        }
        // Split into batches of at most 999 keys per query
        if (medDataByDate.h() > 999) {
            // 999 matches SQLite's default limit on bound parameters. Example: 2,100 keys run as
            // batches of 999, 999 and 102. Each batch carries the caller's own list objects, so
            // rows added by the recursive call land in medDataByDate.
            q.e_2<ArrayList<MedData>> batch = new q.e_2<>(999);
            int index = 0;
            int size = medDataByDate.h();
            int batchCount = 0;
            while (index < size) {
                batch.f(medDataByDate.e(index), medDataByDate.i(index));
                index++;
                batchCount++;
                if (batchCount == 999) {
                    loadMedDataForDates(batch);
                    batch = new q.e_2<>(999);
                    batchCount = 0;
                }
            }
            // The remainder is flushed only when it is nonzero, so an exact multiple of 999 runs
            // no empty batch.
            if (batchCount > 0) {
                loadMedDataForDates(batch);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `id`,`dateId`,`med_name`,`med_state`,`hour`,`minute`,`pills`,`medicament_form`,`medicament_id_linked`,`pres_id` FROM `MedData` WHERE `dateId` IN (");
        int keyCount = medDataByDate.h();
        // One placeholder per key, so 3 keys give "IN (?,?,?)".
        for (int i = 0; i < keyCount; i++) {
            builder.append("?");
            if (i < keyCount - 1) {
                builder.append(",");
            }
        }
        builder.append(")");
        r_2 query = r_2.g(keyCount + 0, builder.toString());
        int argIndex = 1;
        for (int i = 0; i < medDataByDate.h(); i++) {
            // Bind indexes start at 1 and follow the same order as the placeholders.
            query.N(argIndex, medDataByDate.e(i));
            argIndex++;
        }
        Cursor cursor = t.c0(this.database, query, false);
        try {
            int dateIdIndex = k7.a_2.t(cursor, "dateId");
            // -1 means the result has no dateId column. The lists then stay empty, and finally
            // still closes the cursor.
            if (dateIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(dateIdIndex)) {
                    ArrayList medicines = (ArrayList) medDataByDate.d(cursor.getLong(dateIdIndex), null);
                    // Rows whose dateId is not a requested key are skipped.
                    if (medicines != null) {
                        // Positions 0 to 9 follow the SELECT column order above, so changing that
                        // list means changing these indexes. Column 1 is read as a plain int
                        // because MedData.dateId cannot be null.
                        medicines.add(new MedData(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)), cursor.getInt(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4)), cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5)), cursor.isNull(6) ? null : cursor.getString(6), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8)), cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9))));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final x_2 createDatesFlow() {
        // The flow is tied to the "date" table. MedDatesCallable keeps the query and releases it
        // only in its finalize.
        return k_2.t(this.database, new String[]{"date"}, new MedDatesCallable(this, r_2.g(0, "SELECT * FROM date")));
    }

    public static final class MedDataInsertAdapter extends t2.f {
        public MedDataInsertAdapter(p_2 database) {
            super(database, 1);
        }

        @Override
        public final String b() {
            return "INSERT OR REPLACE INTO `MedData` (`id`,`dateId`,`med_name`,`med_state`,`hour`,`minute`,`pills`,`medicament_form`,`medicament_id_linked`,`pres_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void d(x2.f statement, Object item) {
            MedData entity = (MedData) item;
            if (entity.id == null) {
                statement.h0(1);
            } else {
                statement.N(1, entity.id.intValue());
            }
            statement.N(2, entity.dateId);
            if (entity.medName == null) {
                statement.h0(3);
            } else {
                statement.t(3, entity.medName);
            }
            if (entity.medState == null) {
                statement.h0(4);
            } else {
                statement.t(4, entity.medState);
            }
            if (entity.hour == null) {
                statement.h0(5);
            } else {
                statement.N(5, entity.hour.intValue());
            }
            if (entity.minute == null) {
                statement.h0(6);
            } else {
                statement.N(6, entity.minute.intValue());
            }
            if (entity.pills == null) {
                statement.h0(7);
            } else {
                statement.t(7, entity.pills);
            }
            if (entity.medicamentForm == null) {
                statement.h0(8);
            } else {
                statement.t(8, entity.medicamentForm);
            }
            if (entity.medIdLinked == null) {
                statement.h0(9);
            } else {
                statement.N(9, entity.medIdLinked.intValue());
            }
            if (entity.presId == null) {
                statement.h0(10);
            } else {
                statement.N(10, entity.presId.intValue());
            }
        }
    }

    public static final class ClearDatesQuery extends t2.t {
        public ClearDatesQuery(p_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            // Removes every row, since there is no WHERE clause.
            return "DELETE FROM date";
        }
    }

    public static final class ClearMedDataQuery extends t2.t {
        public ClearMedDataQuery(p_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            return "DELETE FROM MedData";
        }
    }
}
