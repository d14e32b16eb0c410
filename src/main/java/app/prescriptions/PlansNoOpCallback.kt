package app.prescriptions

import app.ads.InterAdState
import app.ui.listeners.AlertDialogs

/**
 * Retry callback of the plans loading dialog: clears the shown mark and closes the dialog if it
 * is showing.
 */
object PlansNoOpCallback : () -> Unit {
    override fun invoke() {
        InterAdState.interAdShown = false
        if (AlertDialogs.getDialog().isShowing && AlertDialogs.getDialog().window != null) {
            AlertDialogs.getDialog().dismiss()
        }
    }
}
