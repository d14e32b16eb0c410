package app.prescriptions

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R

/**
 * Premium button of the plans screen: opens the premium screen with "dashboard" as the source,
 * as the reminders and history premium buttons do.
 */
class PremiumClickListener(private val fragment: PlansFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val bundle = Bundle()
        bundle.putString("isFrom", "dashboard")
        // Enter and exit animation resource ids
        fragment.findNavController().navigate(
            R.id.action_remindersFragment_to_inAppFragment,
            bundle,
            NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build()
        )
    }
}
