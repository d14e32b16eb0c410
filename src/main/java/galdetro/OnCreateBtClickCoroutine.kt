package galdetro

import android.os.Bundle
import app.util.FragmentUtil
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.navigation.fragment.NavHostFragment.findNavController

/**
 * Saves the edited prescription and leaves the screen. It first queries the entity by the
 * fragment's argument id on the IO dispatcher. It then switches to the main dispatcher, reads the
 * three text inputs, passes them with the fragment's stored start and end times to the view model,
 * and posts a result bundle flagged showInter. Each withContext block finishes before the next
 * step, so navigation happens only after the update call returns.
 */
class OnCreateBtClickCoroutine(private val fragment: GaldeTroFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO){

            val viewModel = fragment.viewModel
            val id = fragment.args.dbId
            // The loaded entity is not used
            viewModel.repository.getPrescriptionEntity(id)

        }
        withContext(Dispatchers.Main) {

            val viewModel = fragment.viewModel
            val id = fragment.args.dbId
            // The !! throws if the fragment's binding is null when this block runs.
            val binding = fragment.binding!!
            val name = binding.nameInput.text.toString()
            val doctor = binding.prescribedByInput.text.toString()
            val note = binding.noteInput.text.toString()
            viewModel.updatePrescriptionDetails(id, name, doctor, fragment.createdAt,fragment.tomorrowMillis , note)
            val result = Bundle().apply {
                putBoolean("showInter", true)
            }
            FragmentUtil.sendResult(result,fragment)

            findNavController(fragment).navigateUp()
        }
    }
}
