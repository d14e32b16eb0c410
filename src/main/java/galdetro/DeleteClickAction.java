/*
 * Handles the delete control by opening a DeleteConfirmDialog labelled "prescription" with a
 * DeletePrescriptionAction as its callback. The deletion and back navigation run only through that
 * callback.
 */
package galdetro;

import android.content.Context;
import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

import app.dialogs.DeleteConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteClickAction extends Lambda implements Function1 {
    public final GaldeTroFragment fragment;

    public DeleteClickAction(GaldeTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        // The view is cast and null-checked only and is not otherwise used.
        Intrinsics.checkNotNullParameter((View) view, "it");

        GaldeTroFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        DeletePrescriptionAction deleteAction = new DeletePrescriptionAction(fragment);

        DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(context, "prescription", deleteAction);
        deleteConfirmDialog.show();

        return Unit.INSTANCE;
    }
}
