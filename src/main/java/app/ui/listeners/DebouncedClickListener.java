/*
 * Runs action on the stored view for a click only while MainActivity.isAppVisible is true and at
 * least delayMillis has passed since the last click accepted by any debounced listener.
 */
package app.ui.listeners;

import android.os.SystemClock;
import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener{



    public final long delayMillis ;
    public final Function1 action ;

    public final View view;


    public DebouncedClickListener(long delayMillis, View view, Function1 action) {
        this.delayMillis = delayMillis;
        this.action = action;
        this.view = view;
    }




    @Override
    public final void onClick(View view) {

        Intrinsics.checkNotNullParameter(this.action, "$func");
        Intrinsics.checkNotNullParameter(this.view, "$this_setOnOneClickListener");
        // While the app is not visible the click is dropped and lastClickTime is left unchanged.
        if (MainActivity.isAppVisible) {
            // Ignore clicks arriving within delayMillis of the last accepted one
            if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < this.delayMillis) {
                return;
            }
            ViewUtils.lastClickTime = SystemClock.elapsedRealtime();
            // Passes the stored view, not the clicked one; with delayMillis 1000 and lastClickTime
            // 5000, a click at 5600 is dropped and one at 6100 runs.
            action.invoke(this.view);
        }
    }
}
