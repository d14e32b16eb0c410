/*
 * Click handler, usable as a Kotlin (View) -> Unit function, that passes the fragment's
 * beforeMealCard layout to UpdateMedFragment.launchUpdate.
 */
package app.medicine.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.MainScreenBinding;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler of the Before Meal card (beforeMealCard): toggles its selection through launchUpdate.
 */
public final class BeforeMealToggle extends Lambda<Unit> implements Function1<View, Unit> {
    public final UpdateMedFragment fragment;

    public BeforeMealToggle(final UpdateMedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MainScreenBinding binding = this.fragment.getBinding();
        ConstraintLayout layout;
        if (binding != null) {
            layout = binding.beforeMealCard;
        } else {
            layout = null;
        }

        // When getBinding returns null, layout stays null and checkNotNull throws
        // NullPointerException, so launchUpdate never receives a null card.
        Intrinsics.checkNotNull(layout);
        // launchUpdate is static and takes the fragment explicitly. DuringMealToggle follows the
        // same path with its own card.
        UpdateMedFragment.launchUpdate(this.fragment, layout);
        return Unit.INSTANCE;
    }
}
