package addmedicine.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine to delete a medicine through the view model's repository
 *
 * @param viewModel ViewModel whose repository is used
 * @param medId Id of the medicine to be deleted
 */
suspend fun DeleteMedCoroutine(viewModel: MedicineViewModel, medId: Int) {
  // delete
  viewModel.repository.deleteMedicine(medId)
}

/**
 * The same task as a coroutine body, for Java callers that launch `new DeleteMedCoroutine(viewModel, medId, null)`.
 */
class DeleteMedCoroutine(private val viewModel: MedicineViewModel, private val medId: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DeleteMedCoroutine(viewModel, medId)
}
