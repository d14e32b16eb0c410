/*
 * Holds visibility helpers plus setOneClickListener, which wraps a function in
 * DebouncedClickListener with a fixed 1000 ms gap and shares lastClickTime.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    // Time of the last accepted click, shared by all debounced listeners
    public static long lastClickTime = 0;

    /**
     * GONE also frees the view's layout space, while invisible keeps it.
     */
    public static final void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static final void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void setOneClickListener(View view, Function1 action) {
        view.setOnClickListener(new DebouncedClickListener(1000, view,action));
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }


}
