/*
 * deleteMed removes a medicine through the view model's repository inside a coroutine scope, and
 * DeleteMedicineTask wraps that call as a suspending block that a coroutine launcher can run.
 */
package app.galritix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun GalriTixViewModel.deleteMed(medId: Int) = coroutineScope {
    repository.deleteMedicine(medId)
}

/**
 * Launch block for deleteMed(medId), as started by GalriTixDeleteAction.
 */
class DeleteMedicineTask(private val viewModel: GalriTixViewModel, private val medId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.deleteMed(medId)
    }
}
