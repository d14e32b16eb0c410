package app.medicine.ui;

import android.view.View;

import app.ui.listeners.AlertDialogs;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

/**
 * Asks the user to confirm leaving the screen without saving.
 */
public final class ConfirmLeaveAction extends yf.k_2 implements xf.l_2 {
    public final UpdateMedFragment fragment;

    public ConfirmLeaveAction(UpdateMedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object obj) {
        yf.j_2.f((View) obj, "it");
        UpdateMedFragment fragment = this.fragment;
        // Confirming runs LeaveWithAdAction, which leaves with the "showInter" flag. Dismissing
        // runs the shared no-op, so the screen and its input stay as they are.
        AlertDialogs.showConfirmDialog(fragment.R(), "Are you sure you want to leave without updating the medicine?",
                new LeaveWithAdAction(fragment), NoOpDismissAction.INSTANCE);
        return nf.i_2.a;
    }
}
