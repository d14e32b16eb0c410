/*
 * Dialog cancel listener whose onCancel does nothing.
 */
package app.core.ui;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {}
}
