package app.core.ui;

import android.view.View;

import functions.Function2;
import kotlinjvm.Intrinsics;

/**
 * Reports an edit for the position captured when this listener was built, tagged "ACTION_EDIT".
 */
public final class EditClickListener implements View.OnClickListener {
    public final EditableListAdapter owner;
    public final int position;

    public EditClickListener(EditableListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EditableListAdapter owner = this.owner;
        Intrinsics.f(owner, "this$0");
        Function2 listener = owner.actionListener;
        // With no listener set, nothing happens.
        if (listener != null) {
            listener.r(Integer.valueOf(this.position), "ACTION_EDIT");
        }
    }
}
