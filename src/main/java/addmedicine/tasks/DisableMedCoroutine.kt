package addmedicine.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine to disable a medicine through the view model's repository
 *
 * @param viewModel ViewModel whose repository is used
 * @param medId Id of the medicine to be disabled
 */
suspend fun DisableMedCoroutine(viewModel: MedicineViewModel, medId: Int) {
  // Disable
  viewModel.repository.deactivateMedicine(medId)
}

/**
 * The same task as a coroutine body, for Java callers that launch `new DisableMedCoroutine(viewModel, medId, null)`.
 */
class DisableMedCoroutine(private val viewModel: MedicineViewModel, private val medId: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DisableMedCoroutine(viewModel, medId)
}
