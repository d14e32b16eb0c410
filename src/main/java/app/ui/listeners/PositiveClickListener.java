/*
 * When the dialog button fires, positiveCallback runs before dismiss and which is ignored, so the
 * callback still sees the dialog showing.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PositiveClickListener implements DialogInterface.OnClickListener{

    public final Function0 positiveCallback ;

    public PositiveClickListener(Function0 positiveCallback) {
        this.positiveCallback = positiveCallback;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {


        Intrinsics.checkNotNullParameter(this.positiveCallback, "$onPositiveClick");
        this.positiveCallback.invoke();
        dialog.dismiss();


    }
}
