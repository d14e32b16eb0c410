package app.core.ui;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

/**
 * Every variant returns without further effect. Variants other than 0 first read
 * GaldeTroFragment.defaultMode.
 */
public final class GaldeTroClickListener implements View.OnClickListener {
    public final int variant;

    public GaldeTroClickListener(int i) {
        variant = i;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                return;
            default:
                {
                    int mode = GaldeTroFragment.defaultMode;
                    return;
                }
        }
    }
}
