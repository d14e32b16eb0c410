package app.prescriptions

import app.ads.InterAdState
import app.ui.listeners.AlertDialogs

/**
 * Called when the plans interstitial fails to load: clears the shown mark and closes the loading
 * dialog if it is showing.
 */
object PlansAdFailedCallback : () -> Unit {
    override fun invoke() {
        InterAdState.interAdShown = false
        if (AlertDialogs.getDialog().isShowing && AlertDialogs.getDialog().window != null) {
            AlertDialogs.getDialog().dismiss()
        }
    }
}
