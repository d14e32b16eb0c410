package galdetro

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment
import app.ui.listeners.AlertDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the edit form from a stored prescription. The entity is loaded on the IO dispatcher, then
 * the nested main-dispatcher block writes it into the inputs and keeps its start and end times on
 * the fragment, where the save path reads them back.
 */
class OnTypeUpdateCoroutine(private val fragment: GaldeTroFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO){

            val viewModel = fragment.viewModel
            val id = fragment.args.dbId
            val prescription = viewModel.repository.getPrescriptionEntity(id)

            withContext(Dispatchers.Main) {

                val binding = fragment.binding!!
                // If no entity is found, the safe call on null plus toString() puts the text
                // "null" into the field.
                binding.nameInput.setText(prescription?.prescriptionName.toString())
                binding.prescribedByInput.setText(prescription?.prescribedBy.toString())
                // A missing date renders as "null" in the template, giving "null - null" when
                // nothing loaded.
                val formattedRange = "${prescription?.startDate?.let { AlertDialogs.formatDate(it) }} - ${prescription?.endDate?.let { AlertDialogs.formatDate(it) }}"
                binding.dateText.setText(formattedRange)
                fragment.createdAt = prescription?.startDate
                fragment.tomorrowMillis = prescription?.endDate

                binding.noteInput.setText(prescription?.note.toString())

            }
        }
    }
}
