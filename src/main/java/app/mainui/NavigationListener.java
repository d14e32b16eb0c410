/*
 * Keeps MainActivity's screen chrome in step with navigation. On each destination change it
 * decides whether the custom bottom bar and the main layout are shown, and which color the status
 * bar takes. The splash screen and every screen other than the three tab screens hide both views,
 * while the tab screens leave visibility to the activity's updateNavVisibility. The reminders
 * screen takes its own path: it schedules SwitchingRunnable work and sets the status bar itself,
 * then returns early.
 */
package app.mainui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;

import androidx.core.content.ContextCompat;
import dispatch.SwitchingRunnable;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        int statusBarColor;
        boolean wasAppVisible = MainActivity.isAppVisible;
        // Each Intrinsics check throws with the quoted name if activity, navController or
        // destination is null, before any view is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        sharedPreferences.getBoolean("isSubscribed", false);
        int id = destination.getId();

        // For example, arriving at the splash destination hides both views and selects
        // R.color.status_bar, which the shared code at the end then applies.
        if(id == R.id.splashFragment) {
            activity.getBinding().customNavBar.setVisibility(View.GONE);
            activity.getBinding().mainLayout.setVisibility(View.GONE);
            statusBarColor = ContextCompat.getColor(activity, R.color.status_bar);
        } else {
            if(id == R.id.remindersFragment) {
                // new Handler() binds to the looper of the thread delivering the callback, so
                // SwitchingRunnable(5, activity) runs there 300 ms later.
                new Handler().postDelayed(new SwitchingRunnable(5, activity), 300L);
                statusBarColor = ContextCompat.getColor(activity, R.color.status_bar);
                // The reminders branch must set the status bar itself because both of its paths
                // return before the shared code at the end.
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusBarColor);
                // pendingInit limits the 1500 ms SwitchingRunnable to the first reminders visit
                // after the flag is set; clearing it before posting keeps later visits from
                // scheduling it again.
                if(activity.pendingInit) {
                    activity.pendingInit = false;
                    SharedPreferences preferences = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
                    preferences.getBoolean("isSubscribed", false);
                    // This one targets the main looper explicitly rather than the current thread's
                    // looper.
                    new Handler(Looper.getMainLooper()).postDelayed(new SwitchingRunnable(6, activity), 1500L);
                    return;
                }
                return;
            }
            // Only the Plans, Medicines and History tabs show the bottom navigation; every other
            // screen hides it.
            if(id != R.id.plansFragment && id != R.id.medicinesFragment && id != R.id.historyFragment) {
                activity.getBinding().customNavBar.setVisibility(View.GONE);
                activity.getBinding().mainLayout.setVisibility(View.GONE);
                // The in-app purchase screen is the one destination given a different color
                // resource.
                if(id == R.id.inAppFragment) {
                    statusBarColor = ContextCompat.getColor(activity, R.color.meal_text_selected);
                } else {
                    statusBarColor = ContextCompat.getColor(activity, R.color.status_bar);
                }
            } else {
                // On the three tab screens, whether the bar and layout show is decided by the
                // activity.
                activity.updateNavVisibility();
                statusBarColor = ContextCompat.getColor(activity, R.color.status_bar);
            }
        }
        // Every destination except reminders reaches this point with statusBarColor set by its
        // branch; the flag lets the window paint the status bar background in that color.
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
    }
}
