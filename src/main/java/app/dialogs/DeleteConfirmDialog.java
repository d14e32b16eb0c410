/*
 * Shows a yes/no dialog asking whether to delete a medicine or a prescription, with the wording
 * picked from the type string given to the constructor. onCreate inflates dialog_delete and checks
 * that its four required child views exist. It then wraps them in a TextRowBinding, sizes the
 * window to full width with a transparent background, sets the message and wires both buttons. The
 * yes button is handed to a DialogClickListener with action 1 and this dialog.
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

import kotlin.jvm.functions.Function0;
import handlers.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

/**
 * Confirmation dialog for deleting a medicine or a prescription. A click on the "no" view
 * (titleText) only dismisses, through ContextActionListener action 0.
 */
public final class DeleteConfirmDialog extends Dialog {
    /**
     * Set once by the constructor; onCreate hands this dialog, not the callback itself, to the yes
     * listener.
     */
    public final Function0<Unit> onConfirm;
    /**
     * Null until onCreate succeeds; read through getBinding, which throws while it is still unset.
     */
    public TextRowBinding binding;
    public final String type;

    /**
     * throwUninitializedPropertyAccessException always throws, so the trailing throw null is never
     * reached; any call before onCreate fails with UninitializedPropertyAccessException naming
     * binding.
     */
    public final TextRowBinding getBinding() {
        TextRowBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * type is matched case-sensitively against "medicine" in onCreate; any other value, null
     * included, selects the prescription wording.
     */
    public DeleteConfirmDialog(Context context, String type, Function0<Unit> onConfirm) {
        super(context);
        this.type = type;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent and not attached; the root must be a ConstraintLayout or the
        // cast when building the binding throws ClassCastException.
        View root = getLayoutInflater().inflate(R.layout.dialog_delete, null, false);
        // missingId is updated before each lookup so that a failed lookup is named by the
        // exception at the end; for example, a layout without dialog_message reports
        // dialog_message.
        int missingId = R.id.dialog_icon;
        ImageView imageView = ViewBindings.findChildViewById(root, R.id.dialog_icon);
        if (imageView != null) {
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
                        this.binding = new TextRowBinding((ConstraintLayout) root, imageView, noButton, messageText, yesButton);
                        setContentView(getBinding().rootLayout);
                        Window window = getWindow();
                        if (window != null) {
                            // Full width, with height following the content.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        Window backgroundWindow = getWindow();
                        if (backgroundWindow != null) {
                            // A transparent window background leaves only the inflated layout
                            // visible.
                            backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        if (Intrinsics.areEqual(this.type, "medicine")) {
                            getBinding().messageText.setText("Are you sure you want to delete this medicine?");
                        } else {
                            getBinding().messageText.setText("Are you sure you want to delete this prescription?");
                        }
                        getBinding().yesButton.setOnClickListener(new DialogClickListener(1, this));
                        getBinding().noButton.setOnClickListener(new ContextActionListener(this, 0));
                        return;
                    }
                }
            }
        }
        // Fails on the first required view that is missing, named by missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
