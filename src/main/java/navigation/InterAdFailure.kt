package navigation

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment

/** The splash interstitial failed to load: this still counts as one finished attempt. */
class InterAdFailure(private val fragment: SplashFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadAttempts++
        fragment.checkLoadAttempts()
    }
}
