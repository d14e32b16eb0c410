package app.dialogs;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet closed by MultiClickListener kind 1.
 */
public final class InputSheetDialog extends BottomSheetDialogFragment {
}
