/*
 * Zero-argument Kotlin callback, shared through INSTANCE, that resets InterAdState.interAdShown to
 * false and then closes the dialog held by AlertDialogs.
 */
package history;

import app.ads.InterAdState;
import app.ui.listeners.AlertDialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        InterAdState.interAdShown = false;
        // Dismiss only when the dialog is showing and still has a window, so a detached dialog is
        // left alone.
        if (AlertDialogs.getDialog().isShowing() && AlertDialogs.getDialog().getWindow() != null) {
            AlertDialogs.getDialog().dismiss();
        }
        return Unit.INSTANCE;
    }
}
