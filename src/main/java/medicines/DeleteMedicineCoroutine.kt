package medicines

/**
 * Only cancels the medicine's alarms through the repository.
 */
suspend fun MedicinesViewModel.deleteMed(medicineId: Int){
    repository.cancelAlarms(medicineId)
}
