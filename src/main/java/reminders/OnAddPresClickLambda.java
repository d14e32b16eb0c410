/*
 * Add-prescription click handler for the reminders screen. Invoking it checks that the clicked
 * view is not null. It then navigates through ActionToGaldeTro in "create" mode with both numeric
 * arguments zero, using the default enter and exit animations.
 */
package reminders;

import android.view.View;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import app.reminders.coroutines.ActionToGaldeTro;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Add-prescription button of the reminders screen: opens the prescription form in "create" mode
 * (no database id, position 0).
 */
public final class OnAddPresClickLambda extends Lambda implements Function1 {
    public final RemindersFragment fragment;

    public OnAddPresClickLambda(RemindersFragment remindersFragment) {
        super(1);
        this.fragment = remindersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        // Throws, naming the parameter "it", when the view is null, before any navigation happens.
        Intrinsics.checkNotNullParameter(it, "it");
        // MedicinesFragmentDirections.actionToGaldeTro builds the same shape: a type followed by
        // two zeros.
        ActionToGaldeTro action = new ActionToGaldeTro("create", 0, 0);
        // Enter and exit animation resources
        NavHostFragment.findNavController(this.fragment).navigate(action,
                new NavOptions.Builder().setEnterAnim(com.quasatra.Medtracker.pillalarm.pillcounter.free.R.anim.nav_default_enter_anim).setExitAnim(com.quasatra.Medtracker.pillalarm.pillcounter.free.R.anim.nav_default_exit_anim).build());
        return Unit.INSTANCE;
    }
}
