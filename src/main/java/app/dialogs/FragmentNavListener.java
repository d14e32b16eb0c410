/*
 * Routes clicks for a second set of dialogs and fragments, choosing by actionId among nine
 * behaviours and casting target to the class each one expects. Action 0 runs a
 * ToggleConfirmDialog's onConfirm and dismisses it. Action 1 sets the isFirstTimeOnResumeCalled
 * preference to false and ends the whole process. Actions 2, 4 and the default branch toggle one
 * day value in a fragment list and restyle that day's row. Actions 3 and 6 open settings from the
 * medicines or reminders screen, action 5 opens an update screen for the current prescription, and
 * action 7 runs the splash retry at most once per 1.5 seconds, timed by the shared static
 * ViewUtils.lastClickTime. Every case returns or throws, so no case falls into the next.
 */
package app.dialogs;

import android.content.Context;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dradaLin.DradaLinFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import dradaLin.updates.DradaLinFragmentArgs;
import app.ui.binding.ExtendedFormBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.MainScreenBinding;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.ViewUtils;

import java.util.ArrayList;

/**
 * Click handler shared by several dialogs and screens; {@code actionId} selects what a click does.
 */
public final class FragmentNavListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0 to 7 name specific cases, and any other value reaches the
     * UpdateMedFragment branch.
     */
    public final int actionId;
    /**
     * Holds a dialog or fragment through a supertype they share; the cast in onClick must match
     * actionId or it throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener target;

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ToggleConfirmDialog toggleConfirmDialog = (ToggleConfirmDialog) this.target;
                Intrinsics.checkNotNullParameter(toggleConfirmDialog, "this$0");
                // onConfirm runs before dismiss, so if the callback throws, the dialog stays open.
                toggleConfirmDialog.onConfirm.invoke();
                toggleConfirmDialog.dismiss();
                return;
            case 1:
                ExitDialog exitDialog = (ExitDialog) this.target;
                Intrinsics.checkNotNullParameter(exitDialog, "this$0");
                // activity is checked for null next, so a null activity throws before any
                // preference is written.
                Activity activity = exitDialog.activity;
                Intrinsics.checkNotNullParameter(activity, "context");
                // The same "MyPref" file under the same key that is reset
                // below.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
                // Written to disk before the process is killed, so the next launch reads
                // isFirstTimeOnResumeCalled as false.
                sharedPreferences.edit().putBoolean("isFirstTimeOnResumeCalled", false).commit();
                // finishAffinity closes this activity and those below it in the same task,
                // finishAndRemoveTask removes the task from recents, and System.exit then ends the
                // process.
                activity.finishAffinity();
                activity.finishAndRemoveTask();
                System.exit(0);
                // System.exit does not return; this throw keeps the branch from falling into case
                // 2 and reports an exit call that somehow returned.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 2:
                DortaRenFragment dortaRenFragment = (DortaRenFragment) this.target;
                Intrinsics.checkNotNullParameter(dortaRenFragment, "this$0");
                ArrayList<Integer> selectedDays = dortaRenFragment.selectedDays;
                // Boxed so remove picks List.remove(Object), deleting the value 3 rather than the
                // element at index 3.
                Integer toggledDay = 3;
                // Example: selectedDays [3] is emptied by a click, and the Tuesday row gets
                // image_textside and text_unselected; a null list counts as unselected, gains
                // nothing, yet the row is styled as selected.
                boolean daySelected = selectedDays != null && true == selectedDays.contains(toggledDay);
                int dayTextColor = R.color.text_unselected;
                if (daySelected) {
                    if (selectedDays != null) {
                        selectedDays.remove(toggledDay);
                    }
                    // Each view is looked up through a fresh read of binding; a null binding or
                    // view skips that step, and a missing text view returns only after the list
                    // and background have changed.
                    FormScreenBinding formBinding = dortaRenFragment.binding;
                    View view2 = formBinding != null ? formBinding.tuesdayLayout : null;
                    if (view2 != null) {
                        view2.setBackgroundResource(R.drawable.image_textside);
                    }
                    FormScreenBinding formBinding2 = dortaRenFragment.binding;
                    TextView textView = formBinding2 != null ? formBinding2.tuesdayText : null;
                    if (textView == null) {
                        return;
                    }
                    // requireContext throws IllegalStateException when the fragment is detached.
                    textView.setTextColor(ContextCompat.getColor(dortaRenFragment.requireContext(), dayTextColor));
                    return;
                }
                if (selectedDays != null) {
                    selectedDays.add(toggledDay);
                }
                FormScreenBinding formBinding3 = dortaRenFragment.binding;
                View view3 = formBinding3 != null ? formBinding3.tuesdayLayout : null;
                if (view3 != null) {
                    view3.setBackgroundResource(R.drawable.image_sideshow);
                }
                FormScreenBinding formBinding4 = dortaRenFragment.binding;
                TextView textView2 = formBinding4 != null ? formBinding4.tuesdayText : null;
                if (textView2 == null) {
                    return;
                }
                dayTextColor = R.color.purple;
                textView2.setTextColor(ContextCompat.getColor(dortaRenFragment.requireContext(), dayTextColor));
                return;
            case 3:
                MedicinesFragment medicinesFragment = (MedicinesFragment) this.target;
                Intrinsics.checkNotNullParameter(medicinesFragment, "this$0");
                NavController medicinesNav = NavHostFragment.findNavController(medicinesFragment);
                // Uses default enter and exit animations with no pop behaviour, so the medicines
                // screen stays on the back stack beneath settings.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build();
                Bundle bundle = new Bundle();
                // showInter is passed as false to the settings destination; case 6 sends the same
                // argument from the reminders screen.
                bundle.putBoolean("showInter", false);
                medicinesNav.navigate(R.id.action_medicinesFragment_to_settingsFragment, bundle, navOptions);
                return;
            case 4:
                MedInfoWithPresFragment medInfoWithPresFragment = (MedInfoWithPresFragment) this.target;
                Intrinsics.checkNotNullParameter(medInfoWithPresFragment, "this$0");
                ArrayList<Integer> dayNumbers = medInfoWithPresFragment.dayNumbers;
                // Same toggle as case 2, on MedInfoWithPresFragment.dayNumbers with value 2 and
                // the Monday row; 2 is boxed so remove deletes the value, not index 2.
                Integer toggledDayNumber = 2;
                boolean dayNumberSelected = dayNumbers != null && true == dayNumbers.contains(toggledDayNumber);
                int dayNumberTextColor = R.color.text_unselected;
                // Example: dayNumbers [1, 2] becomes [1], with image_textside and text_unselected
                // on the Monday row; clicking again restores [1, 2] with image_sideshow and
                // purple.
                if (dayNumberSelected) {
                    if (dayNumbers != null) {
                        dayNumbers.remove(toggledDayNumber);
                    }
                    ExtendedFormBinding extendedFormBinding = medInfoWithPresFragment.binding;
                    View view4 = extendedFormBinding != null ? extendedFormBinding.mondayLayout : null;
                    if (view4 != null) {
                        view4.setBackgroundResource(R.drawable.image_textside);
                    }
                    ExtendedFormBinding extendedFormBinding2 = medInfoWithPresFragment.binding;
                    TextView textView3 = extendedFormBinding2 != null ? extendedFormBinding2.mondayText : null;
                    if (textView3 == null) {
                        return;
                    }
                    textView3.setTextColor(ContextCompat.getColor(medInfoWithPresFragment.requireContext(), dayNumberTextColor));
                    return;
                }
                if (dayNumbers != null) {
                    dayNumbers.add(toggledDayNumber);
                }
                ExtendedFormBinding extendedFormBinding3 = medInfoWithPresFragment.binding;
                View view5 = extendedFormBinding3 != null ? extendedFormBinding3.mondayLayout : null;
                if (view5 != null) {
                    view5.setBackgroundResource(R.drawable.image_sideshow);
                }
                ExtendedFormBinding extendedFormBinding4 = medInfoWithPresFragment.binding;
                TextView textView4 = extendedFormBinding4 != null ? extendedFormBinding4.mondayText : null;
                if (textView4 == null) {
                    return;
                }
                dayNumberTextColor = R.color.purple;
                textView4.setTextColor(ContextCompat.getColor(medInfoWithPresFragment.requireContext(), dayNumberTextColor));
                return;
            case 5:
                DradaLinFragment dradaLinFragment = (DradaLinFragment) this.target;
                Intrinsics.checkNotNullParameter(dradaLinFragment, "this$0");
                // The logging step runs only when the static adManager is set, and it comes before
                // navigation, so it happens even if navigate then throws.
                v70 eventLogger = MainActivity.adManager;
                if (eventLogger != null) {
                    eventLogger.h("2_dradaLin_edit");
                }
                NavController dradaLinNav = NavHostFragment.findNavController(dradaLinFragment);
                NavArgsLazy argsLazy = dradaLinFragment.navArgs;
                // db_id gets the prescription id and position its place in the list.
                DradaLinFragmentArgs args = (DradaLinFragmentArgs) argsLazy.getValue();
                // popUpTo dradaLinFragment, inclusive, removes this screen from the back stack, so
                // going back from the update screen skips it.
                NavOptions navOptions2 = new NavOptions.Builder().setPopUpTo(R.id.dradaLinFragment, true).build();
                Bundle bundle2 = new Bundle();
                // The destination receives type "update" together with db_id and position as
                // bundle arguments under these exact keys.
                bundle2.putString("type", "update");
                bundle2.putInt("db_id", args.prescriptionId);
                bundle2.putInt("position", args.position);
                dradaLinNav.navigate(R.id.action_dradaLinFragment_to_galdeTroFragment, bundle2, navOptions2);
                return;
            case 6:
                RemindersFragment remindersFragment = (RemindersFragment) this.target;
                Intrinsics.checkNotNullParameter(remindersFragment, "this$0");
                NavController remindersNav = NavHostFragment.findNavController(remindersFragment);
                NavOptions navOptions3 = new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build();
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("showInter", false);
                remindersNav.navigate(R.id.action_remindersFragment_to_settingsFragment, bundle3, navOptions3);
                return;
            case 7:
                SplashFragment splashFragment = (SplashFragment) this.target;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // A RetryAction is built on every click, even one the time check then ignores;
                // only accepted clicks invoke it.
                SplashFragment.RetryAction retryAction = new SplashFragment.RetryAction(splashFragment);
                // ignores clicks that come less than 1.5 s after the last accepted one
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime >= 1500L) {
                    // The clock is read again rather than reusing the value compared above, so the
                    // stored time may be slightly later.
                    ViewUtils.lastClickTime = SystemClock.elapsedRealtime();
                    retryAction.invoke();
                }
                return;
            default:
                UpdateMedFragment updateMedFragment = (UpdateMedFragment) this.target;
                Intrinsics.checkNotNullParameter(updateMedFragment, "this$0");
                ArrayList<Integer> selectedIds = updateMedFragment.selectedIds;
                // Toggles value 1 in UpdateMedFragment.selectedIds and restyles the Sunday row
                // from getBinding; boxed so remove deletes the value, not index 1.
                Integer toggledId = 1;
                boolean idSelected = selectedIds != null && true == selectedIds.contains(toggledId);
                int idTextColor = R.color.text_unselected;
                // Example: selectedIds [1, 4] becomes [4], with image_textside and text_unselected
                // on the Sunday row; a list without 1 gains it and gets image_sideshow and purple,
                // and a null list counts as unselected and is never added to.
                if (idSelected) {
                    if (selectedIds != null) {
                        selectedIds.remove(toggledId);
                    }
                    MainScreenBinding mainScreenBinding = updateMedFragment.getBinding();
                    View view6 = mainScreenBinding != null ? mainScreenBinding.sundayLayout : null;
                    if (view6 != null) {
                        view6.setBackgroundResource(R.drawable.image_textside);
                    }
                    MainScreenBinding mainScreenBinding2 = updateMedFragment.getBinding();
                    TextView textView5 = mainScreenBinding2 != null ? mainScreenBinding2.sundayText : null;
                    if (textView5 == null) {
                        return;
                    }
                    textView5.setTextColor(ContextCompat.getColor(updateMedFragment.requireContext(), idTextColor));
                    return;
                }
                if (selectedIds != null) {
                    selectedIds.add(toggledId);
                }
                MainScreenBinding mainScreenBinding3 = updateMedFragment.getBinding();
                View view7 = mainScreenBinding3 != null ? mainScreenBinding3.sundayLayout : null;
                if (view7 != null) {
                    view7.setBackgroundResource(R.drawable.image_sideshow);
                }
                MainScreenBinding mainScreenBinding4 = updateMedFragment.getBinding();
                TextView textView6 = mainScreenBinding4 != null ? mainScreenBinding4.sundayText : null;
                if (textView6 == null) {
                    return;
                }
                idTextColor = R.color.purple;
                textView6.setTextColor(ContextCompat.getColor(updateMedFragment.requireContext(), idTextColor));
                return;
        }
    }

    /**
     * Takes target before actionId; the match between them is checked only by the cast in onClick.
     */
    public FragmentNavListener(View.OnCreateContextMenuListener target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
