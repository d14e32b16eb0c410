package addmedicine.tasks

/**
 * Coroutine to disable a medicine through the view model's repository
 *
 * @param viewModel ViewModel whose repository is used
 * @param medId Id of the medicine to be disabled
 */
suspend fun DisableMedCoroutine(viewModel: AddMedViewModel, medId: Int) {
  // Disable
  viewModel.repository.deactivatePrescription(medId)
}
