/*
 * Provides one shared no-argument callback that resets InterAdState.interAdShown to false and then
 * closes the AlertDialogs dialog.
 */
package medicines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.view.Window;

import app.ads.InterAdState;
import app.ui.listeners.AlertDialogs;

public final class DismissDialogTask extends Lambda implements Function0 {
     public static final DismissDialogTask INSTANCE;

     @Override
     public final Object invoke() {
        InterAdState.interAdShown = false;
        Window window;
        // The flag is cleared even when no dismiss happens, because dismiss needs a showing dialog
        // with a non-null window.
        if (AlertDialogs.getDialog().isShowing()) {
           window = AlertDialogs.getDialog().getWindow();
           if (window != null) {
              AlertDialogs.getDialog().dismiss();
           }
        }

        return Unit.INSTANCE;
     }

     public DismissDialogTask() {
        super(0);
     }

    static {
       INSTANCE = new DismissDialogTask();
    }
}
