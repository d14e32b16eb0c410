/*
 * Declares the Room data-access operations for prescriptions and their medicines, with list reads
 * exposed as Flows.
 */
package app.prescription;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface PrescriptionDao {
    /**
     * Takes a Continuation and returns Object, the compiled shape of a Kotlin suspend function;
     * deletePrescription follows the same form.
     */
    Object deleteMedicine(PrescriptionMedicine prescriptionMedicine, Continuation<? super Unit> continuation);

    PrescriptionMedicine getMedicineById(int prescriptionId);

    Flow<List<Prescription>> getAll();

    Prescription getPrescriptionById(int prescriptionId);

    void insertMedicine(PrescriptionMedicine prescriptionMedicine);

    void insertPrescription(Prescription prescription);

    /**
     * insert only forwards to insertPrescription.
     */
    default void insert(Prescription prescription) {
        insertPrescription(prescription);
    }

    Flow<List<PrescriptionMedicine>> observeAll();

    void updateMedicine(PrescriptionMedicine prescriptionMedicine);

    Object deletePrescription(int prescriptionId, Continuation<? super Unit> continuation);

    void updatePrescription(Prescription prescription);
}
