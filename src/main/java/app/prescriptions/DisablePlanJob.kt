/*
 * Disables the given plan id through the view model's repository.
 */
package app.prescriptions

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansViewModel

suspend fun PlansViewModel.disable(planId: Int) {
    repository.disablePres(planId)
}
