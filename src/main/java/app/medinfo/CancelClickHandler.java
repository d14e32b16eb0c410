/*
 * Handles cancelling the medicine form. When MainActivity.adManager is set, it is handed the label
 * "2_medinfoPres_cancel" through h. A confirmation dialog then asks about leaving without saving,
 * with LeaveFragmentAction as the first callback, which pops the back stack, and NoOpCallback as
 * the second, which leaves the form as it is.
 */
package app.medinfo;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;
import app.ui.listeners.AlertDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelClickHandler extends Lambda implements Function1 {
    public final MedInfoWithPresFragment fragment;

    public CancelClickHandler(MedInfoWithPresFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        v70 adManager = MainActivity.adManager;
        if (adManager != null) {
            adManager.h("2_medinfoPres_cancel");
        }
        AlertDialogs.showConfirmDialog(fragment.requireContext(), "Are you sure about leaving without saving?", new LeaveFragmentAction(fragment), NoOpCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
