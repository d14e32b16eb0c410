/*
 * A one-argument click handler on the reminders screen that swaps the first-time prescription
 * image for the regular one and then hides the first-time card. Before touching each view it reads
 * fragment.binding again and asserts that the binding is non-null. It must therefore run only
 * while the fragment's view binding is set; otherwise checkNotNull throws before any further view
 * changes.
 */
package app.reminders.coroutines;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ReminderBinding;

import com.google.android.material.card.MaterialCardView;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.listeners.ViewUtils;

public final class HideFirstTimeViewsLambda extends Lambda implements Function1 {

    public final RemindersFragment fragment;

    public HideFirstTimeViewsLambda(RemindersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is null-checked and otherwise ignored.
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ReminderBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ImageView presFirstImg = binding.presFirstImg;
        Intrinsics.checkNotNullExpressionValue(presFirstImg, "binding.presFirstImg");
        ViewUtils.invisible(presFirstImg);
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ImageView presImg = binding.presImg;
        Intrinsics.checkNotNullExpressionValue(presImg, "binding.presImg");
        ViewUtils.show(presImg);
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        MaterialCardView firstTimeCard = binding.firstTimeCard;
        Intrinsics.checkNotNullExpressionValue(firstTimeCard, "binding.firstTimeCard");
        // The card is hidden last, after both images have been switched.
        ViewUtils.invisible(firstTimeCard);
        return Unit.INSTANCE;
    }
}
