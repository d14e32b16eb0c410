package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R

/** Splash -> in-app purchase screen; its isFrom argument keeps the graph's default "splash". */
class NavToPurchase : NavDirections {
    override fun getActionId(): Int = R.id.action_splashFragment_to_inAppFragment

    override fun getArguments(): Bundle = Bundle()
}
