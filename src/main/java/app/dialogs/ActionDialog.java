/*
 * Shows a confirmation dialog whose yes button runs a callback given by the caller and then
 * closes, while the no button only closes. onCreate inflates dialog_action and checks that the
 * icon, no, message and yes views all exist. It wraps them in a TextRowBinding, makes the window
 * full width with wrapped height and a transparent background, and attaches the two listeners. The
 * callback is fixed at construction, but binding is filled only in onCreate, so the buttons work
 * only once the dialog has been created.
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

import androidx.viewbinding.ViewBindings;

import app.ui.binding.TextRowBinding;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines.MedicineDeleteAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDialog extends Dialog {
    /**
     * Null until onCreate finds all four views; the null checks further down turn a null into
     * Kotlin's uninitialized-property exception.
     */
    public TextRowBinding binding;
    /**
     * Invoked by the yes listener, FragmentClickListener kind 0, just before the dialog dismisses.
     */
    public final Function0<Unit> dismissCallback;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        View root = getLayoutInflater().inflate(R.layout.dialog_action, null, false);
        // Tracks the view id that is checked, for the error message if it is missing.
        int missingId = R.id.dialog_icon;
        // Each step sets missingId to the next id before looking that view up, so a missing
        // message view, for example, reports dialog_message.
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
                        // Assumes the layout's root is a ConstraintLayout; any other root type
                        // throws ClassCastException here.
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        this.binding = new TextRowBinding(constraintLayout, imageView, noButton, messageText, yesButton);
                        setContentView(constraintLayout);
                        Window window = getWindow();
                        if (window != null) {
                            // Applied after setContentView.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        // A transparent window background leaves only the inflated layout's own
                        // background visible.
                        Window backgroundWindow = getWindow();
                        if (backgroundWindow != null) {
                            backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        TextRowBinding actionDialogBinding = this.binding;
                        if (actionDialogBinding != null) {
                            // Yes runs dismissCallback and then dismisses; no, set below, only
                            // dismisses, so the callback never runs on that path.
                            actionDialogBinding.yesButton.setOnClickListener(new FragmentClickListener(this, 0));
                            TextRowBinding currentBinding = this.binding;
                            if (currentBinding != null) {
                                currentBinding.noButton.setOnClickListener(new DialogClickListener(this, 0));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public ActionDialog(Context context, MedicineDeleteAction medicineDeleteAction) {
        super(context);
        this.dismissCallback = medicineDeleteAction;
    }
}
