package galdetro

class DeletePrescriptionCoroutine(
    private val viewModel: PrescriptionViewModel,
    private val prescriptionId: Int
) {
    /**
     * Runs on the caller's dispatcher, with no context switch here.
     */
    suspend fun invokeSuspend() {
        viewModel.repository.deletePrescription(prescriptionId)
    }
}
