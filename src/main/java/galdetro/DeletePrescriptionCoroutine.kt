/*
 * Wraps a repository delete of one prescription id as a suspend function that coroutine builders
 * can run directly.
 */
package galdetro

import kotlinx.coroutines.CoroutineScope

class DeletePrescriptionCoroutine(
    private val viewModel: PrescriptionViewModel,
    private val prescriptionId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        viewModel.repository.deletePrescription(prescriptionId)
    }
}
