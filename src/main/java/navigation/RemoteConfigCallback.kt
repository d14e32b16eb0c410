package navigation

import app.ads.RemoteAdConfig
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment

/**
 * Receives the remote settings fetched for the splash screen (null when nothing was fetched, so the
 * defaults hold), then starts the consent check, which reports to SplashFragment.consentCallback.
 */
class RemoteConfigCallback(private val fragment: SplashFragment) {
    fun onRemoteConfig(settings: RemoteAdConfig?) {
        if (settings != null) {
            SplashFragment.remoteSettings = settings
        }
        fragment.consentManager?.requestConsent()
    }
}
