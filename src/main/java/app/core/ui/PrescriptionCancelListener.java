/*
 * Dialog cancel listener that carries a variant number set at construction. onCancel reads it only
 * to choose a switch branch.
 */
package app.core.ui;

import android.content.DialogInterface;

/**
 * Does nothing, whatever the variant.
 */
public final class PrescriptionCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Read only by the switch in onCancel.
     */
    public final int variant;

    public PrescriptionCancelListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (variant) {
            case 0:
                return;
            default:
                return;
        }
    }
}
