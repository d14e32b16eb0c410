package app.ui.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    // Time of the last accepted click, shared by all debounced listeners
    public static long lastClickTime = 0;

    /**
     * GONE removes the view from layout, while invisible() keeps its space.
     */
    public static final void hide(View $this$hide) {
        $this$hide.setVisibility(View.GONE);
    }

    public static final void invisible(View $this$invisible) {
        $this$invisible.setVisibility(View.INVISIBLE);
    }

    /**
     * The debounce window is fixed at 1000 ms and shared across all views through lastClickTime.
     */
    public static void setOneClickListener(View $this$setOneClickListener, Function1 func) {
        $this$setOneClickListener.setOnClickListener(new DebouncedClickListener(1000, $this$setOneClickListener,func));
    }

    public static final void show(View $this$show) {
        $this$show.setVisibility(View.VISIBLE);
    }


}
