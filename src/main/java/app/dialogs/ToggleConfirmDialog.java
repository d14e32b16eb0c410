/*
 * Shows a yes/no dialog asking whether to disable or enable a medicine or prescription. The
 * constructor stores the item type and callback and fixes status. onCreate then inflates
 * dialog_toggle and checks its four required child views. It builds a TextRowBinding from the root
 * and three of those views, sizes the window to full width with a transparent background, chooses
 * the message from status and itemType, and attaches the two click listeners. The no button goes
 * to a ClickDispatcher with action 2 and this dialog.
 */
package app.dialogs;

import android.view.ViewGroup;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TextRowBinding;
import app.ui.clicks.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

/**
 * Confirmation dialog for enabling or disabling a medicine or a prescription. A click on yesButton
 * runs onConfirm and then dismisses, through FragmentNavListener action 0.
 */
public final class ToggleConfirmDialog extends Dialog {
    /**
     * Null until onCreate assigns it; getBinding throws UninitializedPropertyAccessException while
     * it is unset, so no other code may use it before onCreate.
     */
    public TextRowBinding binding;
    public final String status;
    public final String itemType;
    public final Function0<Unit> onConfirm;

    /**
     * Calling this before onCreate throws; the throw null after the helper is never reached
     * because the helper always throws.
     */
    public final TextRowBinding getBinding() {
        TextRowBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ToggleConfirmDialog(Context context, String itemType, Function0 onConfirm) {
        super(context);
        // status is always "Activated" here, which makes onCreate choose the disable wording.
        this.status = "Activated";
        // Matched case-sensitively against "Prescription"; any other value, null included, gives
        // the medicine wording, whereas DeleteConfirmDialog matches lowercase "medicine".
        this.itemType = itemType;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the root must be a ConstraintLayout for the cast when the
        // binding is built.
        View root = getLayoutInflater().inflate(R.layout.dialog_toggle, null, false);
        // missingId is set before each lookup so that the exception at the end names the first
        // view found absent.
        int missingId = R.id.dialog_icon;
        // The icon is only checked for presence; unlike in DeleteConfirmDialog, it is not passed
        // into the binding.
        if (((ImageView) ViewBindings.findChildViewById(root, R.id.dialog_icon)) != null) {
            missingId = R.id.dialog_no;
            TextView noButton = ViewBindings.findChildViewById(root, R.id.dialog_no);
            if (noButton != null) {
                missingId = R.id.dialog_message;
                TextView messageText = ViewBindings.findChildViewById(root, R.id.dialog_message);
                if (messageText != null) {
                    missingId = R.id.dialog_yes;
                    TextView yesButton = ViewBindings.findChildViewById(root, R.id.dialog_yes);
                    if (yesButton != null) {
                        // Assigned before setContentView because getBinding throws while the field
                        // is null.
                        binding = new TextRowBinding((ConstraintLayout) root, noButton, messageText, yesButton);
                        setContentView(getBinding().rootLayout);
                        Window window = getWindow();
                        if (window != null) {
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        Window backgroundWindow = getWindow();
                        if (backgroundWindow != null) {
                            backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        if (Intrinsics.areEqual(this.status, "Activated")) {
                            if (Intrinsics.areEqual(this.itemType, "Prescription")) {
                                getBinding().messageText.setText("Are you sure you want to disable this prescription?");
                            } else {
                                getBinding().messageText.setText("Are you sure you want to disable this medicine?");
                            }
                        } else if (Intrinsics.areEqual(this.itemType, "Prescription")) {
                            getBinding().messageText.setText("Are you sure you want to enable this prescription?");
                        } else {
                            getBinding().messageText.setText("Are you sure you want to enable this medicine?");
                        }
                        getBinding().yesButton.setOnClickListener(new FragmentNavListener(this, 0));
                        getBinding().noButton.setOnClickListener(new ClickDispatcher(2, this));
                        return;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; for example, a layout lacking
        // dialog_yes reports dialog_yes.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
