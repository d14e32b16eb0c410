package app.prescriptions

import app.ads.InterAdState
import app.ui.listeners.AlertDialogs

/**
 * Fallback handed to the plans loading dialog before an interstitial load: clears the shown mark
 * and closes the dialog if it is showing.
 */
object PlansAdFallbackCallback : () -> Unit {
    override fun invoke() {
        InterAdState.interAdShown = false
        if (AlertDialogs.getDialog().isShowing && AlertDialogs.getDialog().window != null) {
            AlertDialogs.getDialog().dismiss()
        }
    }
}
