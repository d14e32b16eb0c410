package dortaren.coroutines

import app.prescription.PrescriptionMedicine

/**
 * Coroutine to add the medicine through the view model's repository
 *
 * @param medicine medicine entry to be added
 */
suspend fun AddMedicineCoroutine(viewModel: MedInfoViewModel, medId: Int, medicine: PrescriptionMedicine) {
    // insert medicine
    viewModel.repository.insertMedicine(medId, medicine)
}
