package galdetro;

import android.content.Context;
import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

import app.dialogs.DeleteConfirmDialog;

/**
 * Delete button handler. Nothing is deleted here; DeletePrescriptionAction runs only if the dialog
 * confirms.
 */
public final class DeleteClickAction extends yf.k_2 implements xf.l_2 {
    public final GaldeTroFragment fragment;

    public DeleteClickAction(GaldeTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object p0) {
        yf.j_2.f((View) p0, "it");

        GaldeTroFragment fragment = this.fragment;
        Context context = fragment.R();
        DeletePrescriptionAction deleteAction = new DeletePrescriptionAction(fragment);

        // The dialog holds the action and runs it later, so the fragment must still be valid then.
        DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(context, "prescription", deleteAction);
        deleteConfirmDialog.show();

        return nf.i_2.a;
    }
}
