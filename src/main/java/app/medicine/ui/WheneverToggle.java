/*
 * Handles a click on the Whenever card of the update-medicine screen. It reads the card from the
 * fragment's current binding and hands it, with the fragment, to the static
 * UpdateMedFragment.launchUpdate, then returns Unit.
 */
package app.medicine.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.MainScreenBinding;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

public final class WheneverToggle extends Lambda implements Function1 {
    public final UpdateMedFragment fragment;
    public WheneverToggle(UpdateMedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object obj) {
        // Raw Function1 delivers the argument as Object, so a non-View fails this cast before any
        // null check runs.
        View view = (View) obj;
        // A null argument throws here even though the view is not used afterwards.
        Intrinsics.checkNotNullParameter(view, "it");
        MainScreenBinding binding = fragment.getBinding();
        // Passes the Whenever card (wheneverCard) to launchUpdate. With no binding, null is what reaches
        // Intrinsics.checkNotNull.
        ConstraintLayout constraintLayout = binding != null ? binding.wheneverCard : null;
        Intrinsics.checkNotNull(constraintLayout);
        UpdateMedFragment.launchUpdate(fragment, constraintLayout);
        return Unit.INSTANCE;
    }
}
