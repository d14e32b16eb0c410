/*
 * Declares the alarm storage operations: blocking insert, update and read-all, plus a
 * coroutine-style delete by id that takes a Continuation.
 */
package app.alarms;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AlarmDao {
    void insert(Alarm alarm);

    ArrayList<Alarm> getAll();

    Object deleteById(int id, Continuation<? super Unit> continuation);

    void update(Alarm alarm);
}
