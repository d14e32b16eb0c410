package addmedicine.tasks

/**
 * Coroutine to enable a medicine through the view model's repository
 *
 * @param viewModel ViewModel whose repository is used
 * @param medId Id of the medicine to be enabled
 */
suspend fun EnableMedCoroutine(viewModel: MedicineViewModel, medId: Int) {
  // enable
  viewModel.repository.activateMedicine(medId)
}
