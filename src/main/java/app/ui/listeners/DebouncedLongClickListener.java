/*
 * Runs action on the stored view for a long click unless a click was accepted less than
 * delayMillis ago; it shares ViewUtils.lastClickTime with DebouncedClickListener, so clicks and
 * long clicks throttle each other.
 */
package app.ui.listeners;

import app.core.ui.ItemLongClickAction;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedLongClickListener implements View.OnLongClickListener{



    public final long delayMillis ;
    public final Function1 action ;
    public final View view;


    /**
     * ItemLongClickAction is stored in a Function1 field, so it must be a Function1 that is
     * invoked with the view.
     */
    public DebouncedLongClickListener(long delayMillis, View view, ItemLongClickAction action) {
        this.delayMillis = delayMillis;
        this.action = action;
        this.view = view;
    }


    @Override
    public final boolean onLongClick(View view) {

        Intrinsics.checkNotNullParameter(this.action, "$func");
        Intrinsics.checkNotNullParameter(this.view, "$this_setOnOneLongClickListner");
        // Ignore long clicks arriving within delayMillis of the last accepted click
        if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < this.delayMillis) {
            // Returning true even when throttled marks the long click as consumed, so the view
            // does not go on to treat it as a click.
            return true;
        }
        ViewUtils.lastClickTime = SystemClock.elapsedRealtime();
        action.invoke(this.view);
        return true;

    }
}
