/*
 * Runs a Room query on the date table and maps every row into a MedDate, turning the stored long
 * into a Date through DateConverter.toDate. MedicineDaoImpl.createDatesFlow hands one instance to
 * CoroutinesRoom.createFlow, which can run call again each time the date table changes. The same
 * query object serves every run and is released only in finalize.
 */
package medicine.db;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import converters.DateConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class MedDatesCallable implements Callable {
    public final MedicineDaoImpl dao;
    public final RoomSQLiteQuery query;

    public MedDatesCallable(MedicineDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // Presized to the row count; a null column gives a MedDate with a null field rather
            // than skipping the row.
            ArrayList dates = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                dates.add(new MedDate(id, DateConverter.toDate(timestamp)));
            }
            return dates;
        } finally {
            cursor.close();
        }
    }
}
