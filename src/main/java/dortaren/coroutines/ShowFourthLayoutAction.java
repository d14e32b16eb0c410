/*
 * Handles a tap by passing the form's wheneverCard to DortaRenFragment.animateLayout; the tapped
 * view is checked for null and otherwise unused. It has the same shape as ShowOutlineLayoutAction
 * and ShowThirdLayoutAction, which differ only in the card they animate.
 */
package dortaren.coroutines;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FormScreenBinding;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFourthLayoutAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final DortaRenFragment fragment;

    public ShowFourthLayoutAction(DortaRenFragment dortaRenFragment) {
        super(1);
        this.fragment = dortaRenFragment;
    }

    @Override
    public final Unit invoke(View view) {
        ConstraintLayout constraintLayout;
        Intrinsics.checkNotNullParameter(view, "it");
        DortaRenFragment dortaRenFragment = this.fragment;
        FormScreenBinding formScreenBinding = dortaRenFragment.binding;
        if (formScreenBinding != null) {
            constraintLayout = formScreenBinding.wheneverCard;
        } else {
            constraintLayout = null;
        }
        // checkNotNull throws NullPointerException when the binding or wheneverCard is missing, so
        // animateLayout is never called with null.
        Intrinsics.checkNotNull(constraintLayout);
        DortaRenFragment.animateLayout(dortaRenFragment, constraintLayout);
        return Unit.INSTANCE;
    }
}
