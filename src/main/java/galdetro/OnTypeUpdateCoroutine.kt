package galdetro

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment
import app.ui.listeners.AlertDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnTypeUpdateCoroutine(private val fragment: GaldeTroFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO){

            val viewModel = fragment.viewModel
            val id = fragment.args.dbId
            val contact1 = viewModel.repository.getPrescriptionEntity(id)

            // The fields must be written on Main.
            withContext(Dispatchers.Main) {

                val binding1 = fragment.binding!!
                // A missing entity shows the text "null" here.
                binding1.nameInput.setText(contact1?.prescriptionName.toString())
                binding1.prescribedByInput.setText(contact1?.prescribedBy.toString())
                // Missing dates print as "null" on either side of the dash.
                val formattedRange = "${contact1?.startDate?.let { AlertDialogs.formatDate(it) }} - ${contact1?.endDate?.let { AlertDialogs.formatDate(it) }}"
                binding1.dateText.setText(formattedRange)
                // Kept on the fragment so a save passes them back unchanged.
                fragment.createdAt = contact1?.startDate
                fragment.tomorrowMillis = contact1?.endDate

                binding1.noteInput.setText(contact1?.note.toString())

            }
        }
    }
}
