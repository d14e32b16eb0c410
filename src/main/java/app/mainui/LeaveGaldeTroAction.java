package app.mainui;

import androidx.fragment.app.Fragment;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

/**
 * No-arg Kotlin function: runs navigateWithInterstitial with the held fragment manager, then pops
 * one back-stack entry.
 */
public final class LeaveGaldeTroAction extends Lambda implements Function0 {
    public final MainActivity activity;
    public final Fragment fragmentManager;

    public LeaveGaldeTroAction(MainActivity activity, Fragment fragmentManager) {
        super(0);
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Object invoke() {
        Fragment fragmentManager = this.fragmentManager;
        MainActivity activity = this.activity;
        activity.navigateWithInterstitial(activity, fragmentManager);
        NavController navController = activity.navController;
        // A null controller leaves the back stack untouched; the interstitial call has already
        // run.
        if(navController != null) {
            navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
