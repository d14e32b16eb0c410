/*
 * Zero-argument Kotlin callback, used through its single INSTANCE, that sets
 * InterAdState.interAdShown to false and then closes the dialog held by AlertDialogs if it is
 * open.
 */
package history;

import app.ads.InterAdState;
import app.ui.listeners.AlertDialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogFallbackAction extends Lambda implements Function0 {
    public static final DismissDialogFallbackAction INSTANCE = new DismissDialogFallbackAction();

    public DismissDialogFallbackAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        InterAdState.interAdShown = false;
        // The window check skips dismiss for a dialog that is no longer attached.
        if (AlertDialogs.getDialog().isShowing() && AlertDialogs.getDialog().getWindow() != null) {
            AlertDialogs.getDialog().dismiss();
        }
        return Unit.INSTANCE;
    }
}
