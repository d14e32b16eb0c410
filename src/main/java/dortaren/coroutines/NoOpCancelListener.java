/*
 * A dialog cancel listener that ignores the event; mode only picks one of three empty branches.
 * ChooseTimeClickAction attaches it to the time picker with mode 0.
 */
package dortaren.coroutines;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    public final int mode;

    public NoOpCancelListener(int mode) {
        this.mode = mode;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Every branch returns at once, so any mode value, including values other than 0 and 1,
        // behaves the same.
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
