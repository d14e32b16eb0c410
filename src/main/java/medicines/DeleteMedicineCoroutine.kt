package medicines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Only cancels the medicine's alarms through the repository.
 */
suspend fun MedicinesViewModel.deleteMed(medicineId: Int){
    repository.deleteMedicine(medicineId)
}

/**
 * deleteMed as a coroutine body, for the Java launch `new DeleteMedicineCoroutine(viewModel, id, null)`.
 */
class DeleteMedicineCoroutine(private val viewModel: MedicinesViewModel, private val medicineId: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteMed(medicineId)
}
