/*
 * Handles the yes click of a delete confirmation dialog by running its confirm action and closing
 * it.
 */
package handlers;

import android.view.View;

import app.dialogs.DeleteConfirmDialog;

/**
 * Yes of DeleteConfirmDialog (kind 1): runs onConfirm, then dismisses.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind is not read here; target must be a DeleteConfirmDialog or the cast throws, and
        // onConfirm runs before the dialog is dismissed.
        DeleteConfirmDialog dialog = (DeleteConfirmDialog) this.target;
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }
}
