package app.prescription;

import t2.p_2;

/**
 * Writes one Prescription row. OR ABORT makes a constraint violation fail the statement instead of
 * replacing an existing row.
 */
public final class PrescriptionInsertAdapter extends t2.f {
    public PrescriptionInsertAdapter(p_2 database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `Prescription` (`id`,`prescription_id`,`prescription_name`,`prescribed_by`,`alarm_status`,`start_date`,`end_date`,`note`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(x2.f statement, Object obj) {
        // Positions 1 to 9 follow the column list in b() exactly. Reordering either side without
        // the other shifts values into the wrong columns.
        Prescription entity = (Prescription) obj;
        Integer num = entity.id;
        if (num == null) {
            statement.h0(1);
        } else {
            statement.N(1, num.intValue());
        }
        Integer num2 = entity.prescriptionId;
        if (num2 == null) {
            statement.h0(2);
        } else {
            statement.N(2, num2.intValue());
        }
        String str = entity.prescriptionName;
        if (str == null) {
            statement.h0(3);
        } else {
            statement.t(3, str);
        }
        String str2 = entity.prescribedBy;
        if (str2 == null) {
            statement.h0(4);
        } else {
            statement.t(4, str2);
        }
        String str3 = entity.alarmStatus;
        if (str3 == null) {
            statement.h0(5);
        } else {
            statement.t(5, str3);
        }
        Long startDate = entity.startDate;
        if (startDate == null) {
            statement.h0(6);
        } else {
            statement.N(6, startDate.longValue());
        }
        Long endDate = entity.endDate;
        if (endDate == null) {
            statement.h0(7);
        } else {
            statement.N(7, endDate.longValue());
        }
        String str4 = entity.note;
        if (str4 == null) {
            statement.h0(8);
        } else {
            statement.t(8, str4);
        }
        Long timestamp = entity.timestamp;
        if (timestamp == null) {
            statement.h0(9);
        } else {
            statement.N(9, timestamp.longValue());
        }
    }
}
