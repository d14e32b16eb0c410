package navigation

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment

/**
 * The splash interstitial has loaded: it is marked "ready" for the next screen to show, and the
 * load counts as one finished attempt.
 */
class InterAdSuccess(private val fragment: SplashFragment) : () -> Unit {
    override fun invoke() {
        SplashFragment.splashAdState = "ready"
        fragment.loadAttempts++
        fragment.checkLoadAttempts()
    }
}
