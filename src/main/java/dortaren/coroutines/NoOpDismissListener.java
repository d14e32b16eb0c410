/*
 * A dialog dismiss listener that ignores the event; ChooseTimeClickAction attaches it to the time
 * picker with mode 0.
 */
package dortaren.coroutines;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;

    public NoOpDismissListener(int mode) {
        this.mode = mode;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Each of the three branches returns at once, so the mode value never changes the outcome.
        switch (this.mode) {
            case 0:
                // DortaRenFragment: nothing to do
                return;
            case 1:
                // MedInfoWithPresFragment: nothing to do
                return;
            default:
                // UpdateMedFragment: nothing to do
                return;
        }
    }
}
