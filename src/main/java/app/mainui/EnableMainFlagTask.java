/*
 * Runnable that sets MainActivity's static isAppVisible flag to true each time it runs.
 */
package app.mainui;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;

public final class EnableMainFlagTask implements Runnable {
    @Override
    public final void run() {
        MainActivity.isAppVisible = true;
    }
}
