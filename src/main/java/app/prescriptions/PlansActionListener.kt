package app.prescriptions

import androidx.lifecycle.lifecycleScope
import app.dialogs.ToggleConfirmDialog
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Item action of the plans list: the adapter sends the prescription id and "ENABLE_PRES" or
 * "DISABLE_PRES". Disabling asks for confirmation first, as disabling a medicine does.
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
    }
}
