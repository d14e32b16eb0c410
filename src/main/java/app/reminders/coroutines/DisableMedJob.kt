/*
 * Asks the view model's repository to deactivate the medicine with the stored id; execute
 * suspends, so call it from a coroutine.
 */
package app.reminders.coroutines

class DisableMedJob(private val viewModel: RemindersViewModel,
private val medicineId: Int) {

        suspend fun execute() {
            viewModel.repository.deactivateMedicine(medicineId)
        }
}
