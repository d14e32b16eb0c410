/*
 * A one-argument callback that takes a View and shows a confirmation dialog on the fragment's
 * context. It passes LeaveWithAdAction and NoOpDismissAction as the dialog's two callbacks and
 * always returns Unit.INSTANCE.
 */
package app.medicine.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.listeners.AlertDialogs;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

/**
 * Asks the user to confirm leaving the screen without saving.
 */
public final class ConfirmLeaveAction extends Lambda implements Function1 {
    public final UpdateMedFragment fragment;

    public ConfirmLeaveAction(UpdateMedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws for a non-View argument, and checkNotNullParameter throws for null, both
        // before any dialog is shown.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AlertDialogs.showConfirmDialog(fragment.requireContext(), "Are you sure you want to leave without updating the medicine?",
                new LeaveWithAdAction(fragment), NoOpDismissAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
