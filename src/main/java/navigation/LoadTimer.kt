package navigation

import android.os.CountDownTimer
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment

/** Upper bound on the splash wait: when it runs out, the Continue button is shown. */
class LoadTimer(private val fragment: SplashFragment, millis: Long) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        fragment.showContinueButton()
    }
}
