package app.galritix

import kotlinx.coroutines.coroutineScope

/**
 * Cancels the alarms for medId and returns when that call finishes.
 */
suspend fun GalriTixViewModel.deleteMed(medId: Int) = coroutineScope {
    repository.cancelAlarms(medId)
}
