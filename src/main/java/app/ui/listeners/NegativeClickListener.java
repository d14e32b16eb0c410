/*
 * Invokes negativeCallback and then dismisses the dialog, whatever button index arrives; if the
 * callback throws, dismiss is not reached and the dialog stays open.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class NegativeClickListener implements DialogInterface.OnClickListener{

    public final Function0 negativeCallback ;

    public NegativeClickListener(Function0 negativeCallback) {
        this.negativeCallback = negativeCallback;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {


        Intrinsics.checkNotNullParameter(this.negativeCallback, "$onNegativeClick");
        this.negativeCallback.invoke();
        dialog.dismiss();


    }
}
