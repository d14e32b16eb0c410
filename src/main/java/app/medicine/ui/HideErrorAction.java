package app.medicine.ui;

import android.widget.TextView;

import app.ui.binding.MainScreenBinding;
import app.ui.listeners.ViewUtils;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

/**
 * Hides the type label of the update-medicine screen.
 */
public final class HideErrorAction extends yf.k_2 implements xf.a_2 {
    public final UpdateMedFragment fragment;
    public HideErrorAction(UpdateMedFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Object b() {
        // Returns nf.i_2.a only when the label exists. With no binding or label it returns null
        // and changes nothing.
        MainScreenBinding binding = fragment.binding;
        if (binding != null) {
            TextView textView = binding.typeLabel;
            if (textView != null) {
                ViewUtils.invisible(textView);
                return nf.i_2.a;
            }
        }
        return null;
    }
}
