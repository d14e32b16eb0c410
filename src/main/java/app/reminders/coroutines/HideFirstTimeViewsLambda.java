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

/**
 * Swaps the first-time prescription image for the regular one, then hides the first-time card.
 */
public final class HideFirstTimeViewsLambda extends Lambda implements Function1 {

    public final RemindersFragment fragment;

    public HideFirstTimeViewsLambda(RemindersFragment remindersFragment) {
        super(1);
        this.fragment = remindersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The binding is re-read and null-checked before each view is touched. Calling this after
        // the fragment's binding is cleared throws instead of partly updating the views.
        RemindersFragment remindersFragment = this.fragment;
        ReminderBinding reminderBinding = remindersFragment.binding;
        Intrinsics.checkNotNull(reminderBinding);
        ImageView presFirstImg = reminderBinding.presFirstImg;
        Intrinsics.checkNotNullExpressionValue(presFirstImg, "binding.presFirstImg");
        ViewUtils.invisible(presFirstImg);
        ReminderBinding reminderBinding2 = remindersFragment.binding;
        Intrinsics.checkNotNull(reminderBinding2);
        ImageView presImg = reminderBinding2.presImg;
        Intrinsics.checkNotNullExpressionValue(presImg, "binding.presImg");
        ViewUtils.show(presImg);
        ReminderBinding reminderBinding3 = remindersFragment.binding;
        Intrinsics.checkNotNull(reminderBinding3);
        MaterialCardView firstTimeCard = reminderBinding3.firstTimeCard;
        Intrinsics.checkNotNullExpressionValue(firstTimeCard, "binding.firstTimeCard");
        ViewUtils.invisible(firstTimeCard);
        return Unit.INSTANCE;
    }
}
