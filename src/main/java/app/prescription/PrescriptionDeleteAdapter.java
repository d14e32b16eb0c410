package app.prescription;

import t2.p_2;

/**
 * Deletes by id only. Every other field of the passed Prescription is ignored.
 */
public final class PrescriptionDeleteAdapter extends t2.f {
    public PrescriptionDeleteAdapter(p_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        return "DELETE FROM `Prescription` WHERE `id` = ?";
    }

    @Override
    public final void d(x2.f statement, Object obj) {
        Integer num = ((Prescription) obj).id;
        if (num == null) {
            statement.h0(1);
        } else {
            statement.N(1, num.intValue());
        }
    }
}
