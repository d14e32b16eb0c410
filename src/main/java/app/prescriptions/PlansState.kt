package app.prescriptions

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the plans screen; showInter is false when the bundle lacks the key.
 */
data class PlansState(val showInter: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlansState {
            bundle.classLoader = PlansState::class.java.classLoader
            return PlansState(if (bundle.containsKey("showInter")) bundle.getBoolean("showInter") else false)
        }
    }
}
