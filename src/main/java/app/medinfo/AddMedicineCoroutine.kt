package app.medinfo

import app.prescription.PrescriptionMedicine

/**
 * With a null prescriptionId the insert is skipped silently, and nothing reports it.
 */
suspend fun addMedicineCoroutine(viewModel: PrescriptionViewModel, prescriptionId: Int?, medicine: PrescriptionMedicine) {
        if(prescriptionId !=null) {
            viewModel.repository.insertMedicine(prescriptionId, medicine)
        }
}
