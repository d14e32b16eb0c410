package androidx.appcompat.widget;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.inappfragment.InAppFragment;

/**
 * Delayed task of the in-app purchase screen (kind 8): once the screen has been up for a while,
 * the close icon is revealed.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        InAppFragment fragment = (InAppFragment) this.target;
        if (fragment.binding != null) {
            fragment.binding.iconImage.setVisibility(View.VISIBLE);
        }
    }
}
