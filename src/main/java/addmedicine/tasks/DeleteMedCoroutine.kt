package addmedicine.tasks

/**
 * Coroutine to delete a medicine through the view model's repository
 *
 * @param viewModel ViewModel whose repository is used
 * @param medId Id of the medicine to be deleted
 */
suspend fun DeleteMedCoroutine(viewModel: AddMedViewModel, medId: Int) {
  // delete
  viewModel.repository.cancelAlarms(medId)
}
