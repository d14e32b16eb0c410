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
 * Confirmation dialog for deleting a medicine or a prescription. A click on getBinding().c only
 * dismisses, through ContextActionListener action 0.
 */
public final class DeleteConfirmDialog extends Dialog {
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
        View inflate = getLayoutInflater().inflate(R.layout.dialog_delete, null, false);
        // Always holds the id currently being looked up, so the exception at the end names the
        // first child that is missing.
        int i = R.id.dialog_icon;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.dialog_icon);
        if (imageView != null) {
            i = R.id.dialog_no;
            TextView textView = ViewBindings.findChildViewById(inflate, R.id.dialog_no);
            if (textView != null) {
                i = R.id.dialog_message;
                TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.dialog_message);
                if (textView2 != null) {
                    i = R.id.dialog_yes;
                    TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.dialog_yes);
                    if (textView3 != null) {
                        this.binding = new TextRowBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3);
                        setContentView(getBinding().rootLayout);
                        Window window = getWindow();
                        if (window != null) {
                            // Full width, with height following the content.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
                            getBinding().subtitleText.setText("Are you sure you want to delete this medicine?");
                        } else {
                            getBinding().subtitleText.setText("Are you sure you want to delete this prescription?");
                        }
                        getBinding().valueText.setOnClickListener(new DialogClickListener(1, this));
                        getBinding().titleText.setOnClickListener(new ContextActionListener(this, 0));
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
