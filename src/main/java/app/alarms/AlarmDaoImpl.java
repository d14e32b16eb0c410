package app.alarms;

import android.database.Cursor;

import androidx.compose.ui.platform.k_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import nf.i_2;

import qf.d_2;

import t2.p_2;
import t2.r_2;
import t2.t;

import x2.f;

@SuppressWarnings("unchecked")
public final class AlarmDaoImpl implements AlarmDao {
    public final p_2 db;
    public final AlarmInsertAdapter __insertAdapterOfAlarm;
    public final AlarmUpdateAdapter __updateAdapterOfAlarm;
    public final AlarmDeleteQuery __SharedSQLiteStatement;

    public AlarmDaoImpl(p_2 db) {
        super();
        this.db = db;
        this.__insertAdapterOfAlarm = new AlarmInsertAdapter(db);
        // The delete adapter is created but not kept.
        new AlarmDeleteAdapter(db);
        this.__updateAdapterOfAlarm = new AlarmUpdateAdapter(db);
        // Holds the single-parameter delete that deleteById acquires and releases on each call.
        this.__SharedSQLiteStatement = new AlarmDeleteQuery(db);
    }

    @Override
    public void insert(Alarm o) {
        (this.db).b();
        (this.db).c();
        // k() sits in finally, so it follows c() even when the write throws. n() is reached only
        // after a successful write.
        try {
            this.__insertAdapterOfAlarm.f(o);
            (this.db).n();
        } finally {
            (this.db).k();
        }
    }

    @Override
    public void update(Alarm o) {
        (this.db).b();
        (this.db).c();

        // Same order as insert: n() runs only after the update succeeds, and k() always runs.
        try {
            this.__updateAdapterOfAlarm.e(o);
            (this.db).n();
        } finally {
            (this.db).k();
        }

    }

    @Override
    public Object deleteById(final int id, d_2<? super i_2> continuation) {
        return k_2.A(this.db, (Callable)(new Callable() {
            @SuppressWarnings("unchecked")
            @Override
            public Object call() {
                t statement = AlarmDaoImpl.this.__SharedSQLiteStatement;
                f _stmt = statement.a();
                // Binds id to the only ? of "DELETE FROM Alarms WHERE alarmId = ?". An id with no
                // row deletes nothing.
                _stmt.N(1, (long)id);
                (AlarmDaoImpl.this.db).c();

                Object ex;
                try {
                    _stmt.w();
                    (AlarmDaoImpl.this.db).n();
                    // Set only after the delete and n() succeed. On failure the exception
                    // propagates out of call().
                    ex = i_2.a;
                } finally {
                    (AlarmDaoImpl.this.db).k();
                    // Released in finally, so the statement goes back to AlarmDeleteQuery after
                    // every call, whether or not it fails.
                    statement.c(_stmt);
                }

                return ex;
            }
        }), continuation);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ArrayList<Alarm> getAll() {
        r_2 _statement = r_2.g(0, "SELECT * FROM alarms");
        (this.db).b();
        Cursor _cursor = a7.t.c0(this.db, _statement, false);

        try {
            // Column indexes are looked up by name once, before the loop. The column is alarm_time
            // while the field is alarmTime.
            int _cursorIndexOfAlarmId = k7.a_2.u(_cursor, "alarmId");
            int _cursorIndexOfAlarmTime = k7.a_2.u(_cursor, "alarm_time");
            int _cursorIndexOfDay = k7.a_2.u(_cursor, "day");
            int _cursorIndexOfHour = k7.a_2.u(_cursor, "hour");
            int _cursorIndexOfMinute = k7.a_2.u(_cursor, "minute");
            int _cursorIndexOfState = k7.a_2.u(_cursor, "state");
            int _cursorIndexOfMedId = k7.a_2.u(_cursor, "medId");
            // Sized to the row count. An empty table yields an empty list, never null.
            ArrayList<Alarm> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Integer medId;
                Integer alarmId;
                // Each column is checked with isNull first, so a SQL NULL becomes a Java null
                // instead of whatever getInt or getLong would return for it.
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

                Alarm item = new Alarm(alarmId, alarmTime, day, hour, minute, state, medId);
                _result.add(item);
            }

            return _result;
        } finally {
            // The cursor and query are released in finally, also when reading a row throws.
            _cursor.close();
            _statement.i();
        }

    }
}
