/*
 * Calls noCallback first and dismisses the dialog afterwards, ignoring which; an exception from
 * the callback skips the dismiss.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class NoClickListener implements DialogInterface.OnClickListener{

    public final Function0 noCallback ;

    public NoClickListener(Function0 noCallback) {
        this.noCallback = noCallback;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {


        Intrinsics.checkNotNullParameter(this.noCallback, "$onNo");
        this.noCallback.invoke();
        dialog.dismiss();


    }
}
