/*
 * Handles a tap on the delete control by logging an event through the shared ad manager when there
 * is one, then opening a confirmation dialog for "medicine" that holds a GalriTixDeleteAction for
 * the same fragment.
 */
package app.galritix;

import android.view.View;

import app.dialogs.DeleteConfirmDialog;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix.GalriTixFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for delete. Nothing is deleted here: deletion happens only if the dialog invokes
 * the GalriTixDeleteAction it is given.
 */
public final class GalriTixDeleteClick extends Lambda implements Function1 {
    public final GalriTixFragment fragment;

    public GalriTixDeleteClick(GalriTixFragment fragment) {
        // Arity 1: invoke receives the clicked view as its single argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        v70 manager = MainActivity.adManager;
        // adManager is a static that can be null; the event call is then skipped and the dialog
        // still opens.
        if (manager != null) {
            manager.h("2_galriTix_delete");
        }
        new DeleteConfirmDialog(this.fragment.requireContext(), "medicine", new GalriTixDeleteAction(this.fragment)).show();
        return Unit.INSTANCE;
    }
}
