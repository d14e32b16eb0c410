package app.dialogs;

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
    public static final int DEFAULT_VALUE = 0;
    public TextRowBinding binding;
    public final String status;
    public final String itemType;
    public final Function0<Unit> onConfirm;

    /**
     * Throws if read before onCreate has assigned the binding.
     */
    public final TextRowBinding getBinding() {
        TextRowBinding textRowBinding = this.binding;
        if (textRowBinding != null) {
            return textRowBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ToggleConfirmDialog(Context context, String str, Function0 function0) {
        super(context);
        // Fixed here rather than taken from the caller, so the disable wording is the one chosen
        // in onCreate.
        this.status = "Activated";
        this.itemType = str;
        this.onConfirm = function0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, because setContentView attaches the root.
        View inflate = getLayoutInflater().inflate(2131492927, null, false);
        // Holds the id being looked up so that the exception names the first missing child.
        int i = 2131296543;
        // The image is checked for presence but is not kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296543)) != null) {
            i = 2131296839;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296839);
            if (textView != null) {
                i = 2131297071;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297071);
                if (textView2 != null) {
                    i = 2131297215;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297215);
                    if (textView3 != null) {
                        binding = new TextRowBinding((ConstraintLayout) inflate, textView, textView2, textView3);
                        setContentView(getBinding().rootLayout);
                        Window window = getWindow();
                        if (window != null) {
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                            window.setLayout(-1, -2);
                        }
                        Window window2 = getWindow();
                        if (window2 != null) {
                            window2.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        if (Intrinsics.areEqual(this.status, "Activated")) {
                            // Exact match on "Prescription" with a capital P, unlike the lowercase
                            // "medicine" check in DeleteConfirmDialog. Any other value, including
                            // null, gets the medicine wording.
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
                        // The confirm action runs the callback before dismissing; see
                        // FragmentNavListener case 0.
                        getBinding().yesButton.setOnClickListener(new FragmentNavListener(this, 0));
                        getBinding().noButton.setOnClickListener(new ClickDispatcher(2, this));
                        return;
                    }
                }
            }
        }
        // Fails on the first required view that is missing, named by its resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
