package app.dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * Offers options for an item; DialogClickListener kind 1 reports "edit" to listener.
 */
public final class OptionDialog extends Dialog {
    public final OptionListener listener;

    public interface OptionListener {
        void onSelected(String option);
    }

    public OptionDialog(Context context, OptionListener listener) {
        super(context);
        this.listener = listener;
    }
}
