package app.medinfo;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ExtendedFormBinding;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The argument is ignored. It passes wheneverCard to MedInfoWithPresFragment.animateLayout.
 */
public final class WheneverToggle extends Lambda implements Function1 {
    public final MedInfoWithPresFragment fragment;

    public WheneverToggle(MedInfoWithPresFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ExtendedFormBinding binding = fragment.binding;
        ConstraintLayout card = binding != null ? binding.wheneverCard : null;
        // Throws NullPointerException when the binding is gone or wheneverCard is null, so this
        // must only run while the view exists.
        Intrinsics.checkNotNull(card);
        MedInfoWithPresFragment.animateLayout(fragment, card);
        return Unit.INSTANCE;
    }
}
