package app.prescription;

import t2.p_2;

/**
 * Deletes by medicineId only. Two entities with equal medicineId remove the same row.
 */
public final class PrescriptionMedicineDeleteAdapter extends t2.f {
    public PrescriptionMedicineDeleteAdapter(p_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        return "DELETE FROM `PrescriptionMedicine` WHERE `medicineId` = ?";
    }

    @Override
    public final void d(x2.f statement, Object obj) {
        Integer num = ((PrescriptionMedicine) obj).medicineId;
        if (num == null) {
            statement.h0(1);
        } else {
            statement.N(1, num.intValue());
        }
    }
}
