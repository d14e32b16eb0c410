/*
 * Implements the alarm DAO on a Room database by delegating to statement helpers built once in the
 * constructor. Insert and update run their helper inside an explicit transaction on the calling
 * thread. deleteById hands a Callable to CoroutinesRoom so the delete runs as a coroutine. getAll
 * reads every row through a cursor into Alarm objects. Each path releases its statement or cursor
 * in a finally block.
 */
package app.alarms;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class AlarmDaoImpl implements AlarmDao {
    public final RoomDatabase db;
    public final AlarmInsertAdapter __insertAdapterOfAlarm;
    public final AlarmUpdateAdapter __updateAdapterOfAlarm;
    public final AlarmDeleteQuery __preparedStmtOfDeleteById;

    public AlarmDaoImpl(RoomDatabase db) {
        super();
        this.db = db;
        this.__insertAdapterOfAlarm = new AlarmInsertAdapter(db);
        // The delete adapter is created but not kept.
        new AlarmDeleteAdapter(db);
        this.__updateAdapterOfAlarm = new AlarmUpdateAdapter(db);
        this.__preparedStmtOfDeleteById = new AlarmDeleteQuery(db);
    }

    @Override
    public void insert(Alarm alarm) {
        // Room throws here if the current thread is inside a suspending transaction, where a
        // blocking write like this is not allowed.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        // endTransaction sits in finally, so it follows beginTransaction even when the write throws.
        // setTransactionSuccessful is reached only after a successful write.
        try {
            this.__insertAdapterOfAlarm.insert(alarm);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(Alarm alarm) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        // Same order as insert: setTransactionSuccessful runs only after the update succeeds, and
        // endTransaction always runs.
        try {
            this.__updateAdapterOfAlarm.handle(alarm);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }

    @Override
    public Object deleteById(final int id, Continuation<? super Unit> continuation) {
        // The argument true asks Room to run the Callable inside a transaction. The returned
        // Object follows the Kotlin suspend convention: it is either the result or a marker that
        // the call suspended and will resume through the continuation.
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @SuppressWarnings("unchecked")
            @Override
            public Object call() {
                SharedSQLiteStatement statement = AlarmDaoImpl.this.__preparedStmtOfDeleteById;
                // acquire hands out the shared compiled statement, and the release in finally
                // returns it so a later delete can reuse it. Index 1 is the single placeholder in
                // AlarmDeleteQuery.
                SupportSQLiteStatement _stmt = statement.acquire();
                _stmt.bindLong(1, id);
                AlarmDaoImpl.this.db.beginTransaction();

                Object result;
                try {
                    _stmt.executeUpdateDelete();
                    AlarmDaoImpl.this.db.setTransactionSuccessful();
                    // Set only after the delete and setTransactionSuccessful succeed. On failure the
                    // exception propagates out of call().
                    result = Unit.INSTANCE;
                } finally {
                    AlarmDaoImpl.this.db.endTransaction();
                    statement.release(_stmt);
                }

                return result;
            }
        }, continuation);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ArrayList<Alarm> getAll() {
        // 0 is the number of bind arguments, since the query has no placeholders. The acquired
        // query object is released in finally along with the cursor.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM alarms", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.db, _statement, false, null);

        try {
            // Each lookup throws if the column is missing from the result, so a schema whose
            // column names differ from these strings fails before any row is read.
            int _cursorIndexOfAlarmId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
            int _cursorIndexOfAlarmTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_time");
            int _cursorIndexOfDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            int _cursorIndexOfHour = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
            int _cursorIndexOfMinute = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
            int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            int _cursorIndexOfMedId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "medId");
            // Presized to the row count. An empty table yields an empty list, never null.
            ArrayList<Alarm> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Integer medId;
                Integer alarmId;
                // Each column is tested with isNull first, so a SQL NULL becomes a Java null in
                // the Alarm instead of a number read from an empty column.
                if (_cursor.isNull(_cursorIndexOfAlarmId)) {
                    alarmId = null;
                } else {
                    alarmId = _cursor.getInt(_cursorIndexOfAlarmId);
                }

                Long alarmTime;
                if (_cursor.isNull(_cursorIndexOfAlarmTime)) {
                    alarmTime = null;
                } else {
                    alarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
                }

                Integer day;
                if (_cursor.isNull(_cursorIndexOfDay)) {
                    day = null;
                } else {
                    day = _cursor.getInt(_cursorIndexOfDay);
                }

                Integer hour;
                if (_cursor.isNull(_cursorIndexOfHour)) {
                    hour = null;
                } else {
                    hour = _cursor.getInt(_cursorIndexOfHour);
                }

                Integer minute;
                if (_cursor.isNull(_cursorIndexOfMinute)) {
                    minute = null;
                } else {
                    minute = _cursor.getInt(_cursorIndexOfMinute);
                }

                String state;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    state = null;
                } else {
                    state = _cursor.getString(_cursorIndexOfState);
                }

                if (_cursor.isNull(_cursorIndexOfMedId)) {
                    medId = null;
                } else {
                    medId = _cursor.getInt(_cursorIndexOfMedId);
                }

                // The argument order must match the Alarm constructor: id, time, day, hour,
                // minute, state, medId.
                Alarm item = new Alarm(alarmId, alarmTime, day, hour, minute, state, medId);
                _result.add(item);
            }

            return _result;
        } finally {
            // Runs on success and on any exception from the column lookups, closing the cursor
            // before the query object is returned for reuse.
            _cursor.close();
            _statement.release();
        }

    }
}
