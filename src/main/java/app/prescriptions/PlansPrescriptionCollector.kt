/*
 * Switches to the main dispatcher before updateUi, since it touches views, and suspends until it
 * finishes.
 */
package app.prescriptions

import app.prescription.Prescription
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlansFragment.collectPrescriptions(list: List<Prescription>) = withContext(Dispatchers.Main) {
    updateUi(list)
}
