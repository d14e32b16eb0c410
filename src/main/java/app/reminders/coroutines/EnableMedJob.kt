/*
 * Asks the view model's repository to activate the medicine with the stored id; execute suspends,
 * so call it from a coroutine.
 */
package app.reminders.coroutines

class EnableMedJob(private val viewModel: RemindersViewModel,
              private val medicineId: Int) {
    suspend fun execute() {
        viewModel.repository.activateMedicine(medicineId)
    }
}
