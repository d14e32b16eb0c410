package app.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment closed by MultiClickListener kind 0.
 */
public final class DelHistoryDialog extends DialogFragment {
}
