/*
 * Moves on from the medicines screen depending on whether any prescriptions exist.
 * observeMedicines collects the repository's prescription flow, drops null emissions and navigates
 * on the main thread for each list.
 */
package medicines

import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.prescription.Prescription
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

suspend fun MedicinesFragment.observeMedicines(){
    viewModel.repository.getAllPrescriptions()
        .filterNotNull()
        .collectLatest{ navigateOnListChange(it) }
}

private suspend fun MedicinesFragment.navigateOnListChange(list: List<Prescription>){
    withContext(Dispatchers.Main) {
        // A non-empty list goes to the home fragment, and an empty one goes to actionToGaldeTro
        // with "create". Every emission calls navigate, so each change navigates again while
        // collection runs.
        if (list.size > 0) {
            NavHostFragment.findNavController(this@navigateOnListChange).navigate(
                MedicinesFragmentDirections.actionOnlyToHomeFragment(),
                NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build()
            )
        } else {
            NavHostFragment.findNavController(this@navigateOnListChange).navigate(
                MedicinesFragmentDirections.actionToGaldeTro("create"),
                NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build()
            )
        }
    }
}
