package app.medinfo

import app.prescription.PrescriptionMedicine

/**
 * With a null medicineId the insert is skipped silently, and nothing reports it.
 */
suspend fun addMedicineCoroutine(viewModel: PrescriptionViewModel, medicineId: Int?, medicine: PrescriptionMedicine) {
        if(medicineId !=null) {
            viewModel.repository.insertMedicine(medicineId, medicine)
        }
}
