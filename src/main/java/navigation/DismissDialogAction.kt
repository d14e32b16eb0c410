package navigation

import app.ads.InterAdState
import app.ui.listeners.AlertDialogs
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment

/**
 * Fallback handed to AlertDialogs with the splash ad state: like the other screens' fallbacks it
 * clears the ad-shown flag and closes the loading dialog if it is open.
 */
class DismissDialogAction(private val fragment: SplashFragment) : () -> Unit {
    override fun invoke() {
        InterAdState.interAdShown = false
        if (AlertDialogs.getDialog().isShowing && AlertDialogs.getDialog().window != null) {
            AlertDialogs.getDialog().dismiss()
        }
    }
}
