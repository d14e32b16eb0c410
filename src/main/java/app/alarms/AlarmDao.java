package app.alarms;

import java.util.ArrayList;

import nf.i_2;

import qf.d_2;

public interface AlarmDao {
    /**
     * The SQL is INSERT OR REPLACE, so a conflicting row is replaced rather than rejected.
     */
    void insert(Alarm alarm);

    ArrayList<Alarm> getAll();

    Object deleteById(int id, d_2<? super i_2> continuation);

    void update(Alarm alarm);
}
