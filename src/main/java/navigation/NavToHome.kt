/*
 * Directions from splash to reminders whose Bundle holds one boolean flag; as a data class, two
 * instances with the same flag are equal.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R

/** Splash -> reminders (home), with the reminders argument showInterAd. */
data class NavToHome(val showInterAd: Boolean) : NavDirections {
    override fun getActionId(): Int = R.id.action_splashFragment_to_remindersFragment

    /**
     * Builds a new Bundle on each call, so one caller's changes never reach another's arguments.
     */
    override fun getArguments(): Bundle = Bundle().apply { putBoolean("showInterAd", showInterAd) }
}
