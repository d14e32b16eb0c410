package app.prescriptions

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment

/**
 * Called when the plans interstitial has loaded: marks it ready and lets the fragment show it.
 */
class PlansAdLoadedCallback(private val fragment: PlansFragment) : () -> Unit {
    override fun invoke() {
        fragment.adStatus = "ready"
        fragment.showInterAdIfReady()
    }
}
