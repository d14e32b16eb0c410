/*
 * Dialog dismiss listener that carries a variant number set at construction. onDismiss reads it
 * only to choose a switch branch.
 */
package app.core.ui;

import android.content.DialogInterface;

/**
 * Does nothing, whatever the variant.
 */
public final class PrescriptionDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Read only by the switch in onDismiss.
     */
    public final int variant;

    public PrescriptionDismissListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (variant) {
            case 0:
                return;
            default:
                return;
        }
    }
}
