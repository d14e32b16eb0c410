package dispatch;

import android.os.Build;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;

/**
 * Delayed work posted by NavigationListener on the reminders screen; kind picks the action.
 * 5: shows the bottom navigation again. 6: asks for the notification permission (API 33+) through
 * the activity's launcher, whose result goes to ListenerAdapter.
 */
public final class SwitchingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchingRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        MainActivity activity = (MainActivity) this.target;
        switch (this.kind) {
            case 5:
                activity.updateNavVisibility();
                return;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.getResultLauncher().launch("android.permission.POST_NOTIFICATIONS");
                }
                return;
        }
    }
}
