/*
 * Dialog dismiss listener that takes no action when the dialog is dismissed.
 */
package app.core.ui;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {}
}
