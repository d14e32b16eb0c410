package app.alarms;

import t2.p_2;
import t2.t;

public final class AlarmDeleteQuery extends t {
    public AlarmDeleteQuery(p_2 db) {
        super(db);
    }

    @Override
    public String b() {
        // The single ? is bound to the id by AlarmDaoImpl.deleteById.
        return "DELETE FROM Alarms WHERE alarmId = ?";
    }
}
