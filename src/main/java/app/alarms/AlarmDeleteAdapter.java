package app.alarms;

import t2.f;
import t2.p_2;

public final class AlarmDeleteAdapter extends f {
    @Override
    public void d(x2.f stmt, Object o) {
        // Only alarmId is bound, at index 1, matching the single ? in b().
        Integer alarmId = ((Alarm) o).alarmId;
        if (alarmId == null) {
            stmt.h0(1);
        } else {
            stmt.N(1, (long) alarmId);
        }

    }

    public AlarmDeleteAdapter(p_2 db) {
        super(db, 0);
    }

    @Override
    public String b() {
        return "DELETE FROM `Alarms` WHERE `alarmId` = ?";
    }
}
