package app.prescriptions

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.dialogs.DeleteConfirmDialog
import app.dialogs.ToggleConfirmDialog
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Item action of the plans list: the adapter sends the prescription id and "ENABLE_PRES" or
 * "DISABLE_PRES". Disabling asks for confirmation first, as disabling a medicine does. A row tap
 * ("VIEW_PRES") opens the prescription (DradaLin); a long press ("DELETE_PRES") asks, then deletes.
 */
class PlansActionListener(private val fragment: PlansFragment) : (Int, String) -> Unit {
    override fun invoke(planId: Int, type: String) {
        if (type == "ENABLE_PRES") {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.viewModel.enablePres(planId)
            }
        }
        if (type == "DISABLE_PRES") {
            ToggleConfirmDialog(fragment.requireContext(), "Prescription") {
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.viewModel.disable(planId)
                }
                Unit
            }.show()
        }
        if (type == "VIEW_PRES") {
            fragment.findNavController().navigate(R.id.dradaLinFragment, bundleOf("pres_id" to planId))
        }
        if (type == "DELETE_PRES") {
            DeleteConfirmDialog(fragment.requireContext(), "prescription") {
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.viewModel.deletePrescription(planId)
                }
                Unit
            }.show()
        }
    }
}
