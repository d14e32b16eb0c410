package app.prescription;

import kotlinx.coroutines.flow.x_2;

public interface PrescriptionDao {
    void deleteMedicine(PrescriptionMedicine prescriptionMedicine);

    /**
     * The int parameter means a caller holding a null prescriptionId throws on unboxing before the
     * call.
     */
    PrescriptionMedicine getMedicineById(int prescriptionId);

    x_2 getAll();

    Prescription getPrescriptionById(int prescriptionId);

    Object insertMedicine(PrescriptionMedicine prescriptionMedicine, qf.d_2<? super nf.i_2> continuation);

    void insertPrescription(Prescription prescription);

    x_2 observeAll();

    void updateMedicine(PrescriptionMedicine prescriptionMedicine);

    Object updateAlarmStatus(int prescriptionId, AlarmStatus alarmStatus);

    void updatePrescription(Prescription prescription);
}
