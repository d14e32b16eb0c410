/*
 * Sends an edit request for one row to the adapter's actionListener as the position plus the tag
 * "ACTION_EDIT", and does nothing when no listener is set.
 */
package app.core.ui;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EditClickListener implements View.OnClickListener {
    public final MedicineEditAdapter owner;
    /**
     * Fixed when the listener is built, unlike AddClickListener, which reads the position at click
     * time.
     */
    public final int position;

    public EditClickListener(MedicineEditAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MedicineEditAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function2 listener = owner.actionListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(this.position), "ACTION_EDIT");
        }
    }
}
