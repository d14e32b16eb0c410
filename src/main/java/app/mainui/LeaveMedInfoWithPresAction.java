/*
 * Turns a navigation step into a Kotlin zero-argument function that can be passed around and
 * invoked later. The activity and fragment are set once in the constructor and reused on every
 * invocation.
 */
package app.mainui;

import androidx.fragment.app.Fragment;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

/**
 * No-arg Kotlin function: runs navigateWithInterstitial with the held fragment, then pops one
 * back-stack entry.
 */
public final class LeaveMedInfoWithPresAction extends Lambda implements Function0 {
    public final MainActivity activity;
    public final Fragment fragment;

    public LeaveMedInfoWithPresAction(MainActivity activity, Fragment fragment) {
        // Passing 0 to Lambda declares the function's arity, matching an invoke with no
        // parameters.
        super(0);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        activity.navigateWithInterstitial(activity, fragment);
        NavController navController = activity.navController;
        // If navController is still null, the fragment is handled by navigateWithInterstitial but
        // no back-stack entry is removed.
        if(navController != null) {
            navController.popBackStack();
        }
        // Function0 requires an object result, so Kotlin's Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
