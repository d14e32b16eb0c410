package app.core.ui;

import android.content.DialogInterface;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

/**
 * Every variant returns without further effect. Variants other than 0 first read
 * GaldeTroFragment.defaultMode.
 */
public final class PrescriptionDismissListener implements DialogInterface.OnDismissListener {
    public final int variant;

    public PrescriptionDismissListener(int i) {
        variant = i;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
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
