package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.qz0;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines.MedicineDeleteAction;

import nf.i_2;
import xf.a_2;
import yf.j_2;

/**
 * Dialog built from a fixed layout. One view gets a listener that runs dismissCallback and then
 * dismisses; the other view only dismisses. The callback is fixed at construction.
 */
public final class ActionDialog extends Dialog {
    public qz0 binding;
    public final a_2<i_2> dismissCallback;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        View root = getLayoutInflater().inflate(2131492909, null, false);
        // Tracks the view id that is checked, for the error message if it is missing.
        int missingId = 2131296543;
        // Views are looked up in order, and missingId is advanced before each lookup. That way the
        // thrown message names the first view that is absent.
        ImageView imageView = (ImageView) k7.a_2.s(root, 2131296543);
        if (imageView != null) {
            missingId = 2131296839;
            TextView firstText = (TextView) k7.a_2.s(root, 2131296839);
            if (firstText != null) {
                missingId = 2131297071;
                TextView secondText = (TextView) k7.a_2.s(root, 2131297071);
                if (secondText != null) {
                    missingId = 2131297215;
                    TextView thirdText = (TextView) k7.a_2.s(root, 2131297215);
                    if (thirdText != null) {
                        // The layout root is cast to ConstraintLayout; any other root type throws
                        // ClassCastException here.
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        this.binding = new qz0(constraintLayout, imageView, firstText, secondText, thirdText);
                        setContentView(constraintLayout);
                        Window window = getWindow();
                        if (window != null) {
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, applied
                            // after setContentView.
                            window.setLayout(-1, -2);
                        }
                        Window backgroundWindow = getWindow();
                        if (backgroundWindow != null) {
                            // A transparent window background leaves only the layout's own
                            // background visible.
                            backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        qz0 actionDialogBinding = this.binding;
                        if (actionDialogBinding != null) {
                            ((TextView) actionDialogBinding.v).setOnClickListener(new FragmentClickListener(this, 0));
                            qz0 currentBinding = this.binding;
                            if (currentBinding != null) {
                                ((TextView) currentBinding.t).setOnClickListener(new DialogClickListener(this, 0));
                                return;
                            } else {
                                j_2.k("binding");
                                throw null;
                            }
                        } else {
                            j_2.k("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public ActionDialog(Context context, MedicineDeleteAction medicineDeleteAction) {
        super(context);
        this.dismissCallback = medicineDeleteAction;
    }
}
