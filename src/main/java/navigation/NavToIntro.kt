package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R

/** Splash -> onboarding, telling it where it was opened from (argument isFrom). */
data class NavToIntro(val isFrom: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_splashFragment_to_onBoardingFragment

    override fun getArguments(): Bundle = Bundle().apply { putString("isFrom", isFrom) }
}
