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

import kotlin.jvm.functions.Function0;
import handlers.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

/**
 * Confirmation dialog for deleting a medicine or a prescription. A click on getBinding().c only
 * dismisses, through ContextActionListener action 0.
 */
public final class DeleteConfirmDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    public final Function0<Unit> onConfirm;
    public TextRowBinding binding;
    public final String type;

    /**
     * Throws if read before onCreate has built the binding.
     */
    public final TextRowBinding getBinding() {
        TextRowBinding e70 = this.binding;
        if (e70 != null) {
            return e70;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public DeleteConfirmDialog(Context context, String str, Function0<Unit> function0) {
        super(context);
        this.type = str;
        this.onConfirm = function0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and without attaching, because setContentView attaches the root
        // below.
        View inflate = getLayoutInflater().inflate(2131492908, null, false);
        // Always holds the id currently being looked up, so the exception at the end names the
        // first child that is missing.
        int i = 2131296543;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296543);
        if (imageView != null) {
            i = 2131296839;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296839);
            if (textView != null) {
                i = 2131297071;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297071);
                if (textView2 != null) {
                    i = 2131297215;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297215);
                    if (textView3 != null) {
                        this.binding = new TextRowBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3);
                        setContentView((ConstraintLayout) getBinding().rootLayout);
                        Window window = getWindow();
                        if (window != null) {
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height
                            // following the content.
                            window.setLayout(-1, -2);
                        }
                        Window window2 = getWindow();
                        if (window2 != null) {
                            // Transparent window background, so the default dialog background does
                            // not draw behind the layout.
                            window2.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        // Exact, case-sensitive match on "medicine". Null or any other value gets
                        // the prescription wording.
                        if (Intrinsics.areEqual(this.type, "medicine")) {
                            ((TextView) getBinding().messageText).setText("Are you sure you want to delete this medicine?");
                        } else {
                            ((TextView) getBinding().messageText).setText("Are you sure you want to delete this prescription?");
                        }
                        ((TextView) getBinding().yesButton).setOnClickListener(new DialogClickListener(1, this));
                        ((TextView) getBinding().noButton).setOnClickListener(new ContextActionListener(this, 0));
                        // Returning here skips the throw below; reaching the throw means some
                        // lookup came back null.
                        return;
                    }
                }
            }
        }
        // Fails on the first required view that is missing, using i to report its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
