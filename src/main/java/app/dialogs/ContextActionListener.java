/*
 * Routes clicks from several dialogs and fragments to one of seven behaviours chosen by actionId,
 * with target holding the object the behaviour acts on. Actions 0 and 1 dismiss a
 * DeleteConfirmDialog or ExitDialog. Actions 2 and 3 toggle one day value in a fragment's day list
 * and restyle that day's row. Action 4 pops the navigation back stack and logs a string, action 5
 * passes the splash fragment's context to AlertDialogs.versionUpdate, and any other value resets
 * the UpdateMedFragment day selection. Each case casts target to one class, so whoever builds the
 * listener must pair actionId with a target of that class or onClick throws ClassCastException.
 */
package app.dialogs;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dradaLin.DradaLinFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import app.ui.binding.ExtendedFormBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.MainScreenBinding;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.AlertDialogs;

import java.util.ArrayList;

/**
 * Click handler shared by several dialogs and screens; {@code actionId} selects what a click does.
 */
public final class ContextActionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 5 select a specific case, and any other value, negative
     * ones included, falls to the UpdateMedFragment branch.
     */
    public final int actionId;
    /**
     * Typed as View.OnCreateContextMenuListener, an interface that Android's Dialog and Fragment
     * classes both implement, so one field can hold either kind of target; onClick narrows it with
     * a cast that must match actionId.
     */
    public final View.OnCreateContextMenuListener target;

    @Override
    public final void onClick(View view) {
        // Each branch ends with break or return and nothing runs after the switch, so an early
        // return inside a case has the same effect as break.
        switch (this.actionId) {
            case 0:
                DeleteConfirmDialog deleteConfirmDialog = (DeleteConfirmDialog) this.target;
                // A null target passes the cast but fails here, so a listener built with a null
                // target throws on click rather than at construction.
                Intrinsics.checkNotNullParameter(deleteConfirmDialog, "this$0");
                deleteConfirmDialog.dismiss();
                break;
            case 1:
                ExitDialog exitDialog = (ExitDialog) this.target;
                Intrinsics.checkNotNullParameter(exitDialog, "this$0");
                exitDialog.dismiss();
                break;
            case 2:
                DortaRenFragment dortaRenFragment = (DortaRenFragment) this.target;
                Intrinsics.checkNotNullParameter(dortaRenFragment, "this$0");
                ArrayList<Integer> selectedDays = dortaRenFragment.selectedDays;
                // Boxed as Integer so that remove below calls List.remove(Object) and deletes the
                // value 2, not the element at index 2; if 2 appears twice only the first is
                // removed.
                Integer toggledDay = 2;
                // A null list counts as not selected, so the click takes the select branch, skips
                // add, and still restyles the Monday row as selected.
                boolean daySelected = selectedDays != null && true == selectedDays.contains(toggledDay);
                // Starts as the unselected colour, which the deselect branch uses; the select
                // branch replaces it with purple before use.
                int dayTextColor = R.color.text_unselected;
                // Example: with selectedDays [2, 5] a click removes 2, leaving [5], and sets
                // image_textside on mondayLayout and text_unselected on mondayText; a second click
                // adds 2 back as [5, 2] and applies image_sideshow and purple.
                if (daySelected) {
                    if (selectedDays != null) {
                        selectedDays.remove(toggledDay);
                    }
                    // binding is read again before each view, and a null binding or view skips
                    // only that styling step; the background is set before the text check, so a
                    // missing text view still leaves the new background and list change in place.
                    FormScreenBinding formBinding = dortaRenFragment.binding;
                    View view2 = formBinding != null ? formBinding.mondayLayout : null;
                    if (view2 != null) {
                        view2.setBackgroundResource(R.drawable.image_textside);
                    }
                    FormScreenBinding formBinding2 = dortaRenFragment.binding;
                    TextView textView = formBinding2 != null ? formBinding2.mondayText : null;
                    if (textView == null) {
                        return;
                    }
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, after the list and background have already been updated.
                    textView.setTextColor(ContextCompat.getColor(dortaRenFragment.requireContext(), dayTextColor));
                    break;
                } else {
                    if (selectedDays != null) {
                        selectedDays.add(toggledDay);
                    }
                    FormScreenBinding formBinding3 = dortaRenFragment.binding;
                    View view3 = formBinding3 != null ? formBinding3.mondayLayout : null;
                    if (view3 != null) {
                        view3.setBackgroundResource(R.drawable.image_sideshow);
                    }
                    FormScreenBinding formBinding4 = dortaRenFragment.binding;
                    TextView textView2 = formBinding4 != null ? formBinding4.mondayText : null;
                    if (textView2 == null) {
                        return;
                    }
                    dayTextColor = R.color.purple;
                    textView2.setTextColor(ContextCompat.getColor(dortaRenFragment.requireContext(), dayTextColor));
                    break;
                }
            case 3:
                MedInfoWithPresFragment medInfoWithPresFragment = (MedInfoWithPresFragment) this.target;
                Intrinsics.checkNotNullParameter(medInfoWithPresFragment, "this$0");
                // Same toggle as case 2, but on MedInfoWithPresFragment.dayNumbers, pairing value
                // 1 with the Sunday row of an ExtendedFormBinding; 1 is boxed so remove deletes
                // the value and not index 1.
                ArrayList<Integer> dayNumbers = medInfoWithPresFragment.dayNumbers;
                Integer toggledDayNumber = 1;
                boolean dayNumberSelected = dayNumbers != null && true == dayNumbers.contains(toggledDayNumber);
                int dayNumberTextColor = R.color.text_unselected;
                // Example: dayNumbers [1] becomes [] after one click and sundayLayout gets
                // image_textside; an empty list instead gains 1, and the Sunday row gets
                // image_sideshow with purple text.
                if (dayNumberSelected) {
                    if (dayNumbers != null) {
                        dayNumbers.remove(toggledDayNumber);
                    }
                    ExtendedFormBinding extendedFormBinding = medInfoWithPresFragment.binding;
                    View view4 = extendedFormBinding != null ? extendedFormBinding.sundayLayout : null;
                    if (view4 != null) {
                        view4.setBackgroundResource(R.drawable.image_textside);
                    }
                    ExtendedFormBinding extendedFormBinding2 = medInfoWithPresFragment.binding;
                    TextView textView3 = extendedFormBinding2 != null ? extendedFormBinding2.sundayText : null;
                    if (textView3 == null) {
                        return;
                    }
                    textView3.setTextColor(ContextCompat.getColor(medInfoWithPresFragment.requireContext(), dayNumberTextColor));
                    break;
                } else {
                    if (dayNumbers != null) {
                        dayNumbers.add(toggledDayNumber);
                    }
                    ExtendedFormBinding extendedFormBinding3 = medInfoWithPresFragment.binding;
                    View view5 = extendedFormBinding3 != null ? extendedFormBinding3.sundayLayout : null;
                    if (view5 != null) {
                        view5.setBackgroundResource(R.drawable.image_sideshow);
                    }
                    ExtendedFormBinding extendedFormBinding4 = medInfoWithPresFragment.binding;
                    TextView textView4 = extendedFormBinding4 != null ? extendedFormBinding4.sundayText : null;
                    if (textView4 == null) {
                        return;
                    }
                    dayNumberTextColor = R.color.purple;
                    textView4.setTextColor(ContextCompat.getColor(medInfoWithPresFragment.requireContext(), dayNumberTextColor));
                    break;
                }
            case 4:
                DradaLinFragment dradaLinFragment = (DradaLinFragment) this.target;
                Intrinsics.checkNotNullParameter(dradaLinFragment, "this$0");
                // Navigation comes first, so going back still happens when MainActivity.adManager
                // is null and the logging step is skipped.
                NavHostFragment.findNavController(dradaLinFragment).popBackStack();
                v70 eventLogger = MainActivity.adManager;
                if (eventLogger != null) {
                    // The fixed string goes to the static adManager only when that field is set.
                    eventLogger.h("2_dradaLin_back");
                    break;
                }
                break;
            case 5:
                SplashFragment splashFragment = (SplashFragment) this.target;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // requireContext throws if the fragment is detached, so the call below never
                // receives a null context.
                Context context = splashFragment.requireContext();
                // The address is a fixed literal, so every splash fragment using action 5 passes
                // the same one.
                AlertDialogs.versionUpdate(context, "https://policy.example/home");
                break;
            default:
                // Any actionId outside 0 to 5 lands here and expects an UpdateMedFragment target.
                UpdateMedFragment updateMedFragment = (UpdateMedFragment) this.target;
                Intrinsics.checkNotNullParameter(updateMedFragment, "this$0");
                ArrayList<Integer> selectedIds = updateMedFragment.selectedIds;
                // Clearing in place empties the same list object the fragment holds, so every
                // other reference to it sees the reset; a null list stays null.
                if (selectedIds != null) {
                    selectedIds.clear();
                }
                // getBinding is called again for each view and may return null, which skips just
                // that step; daysContainer is shown, specificDaysButton styled as selected and
                // everyDayButton as unselected.
                MainScreenBinding mainScreenBinding = updateMedFragment.getBinding();
                View layout = mainScreenBinding != null ? mainScreenBinding.daysContainer : null;
                if (layout != null) {
                    layout.setVisibility(View.VISIBLE);
                }
                MainScreenBinding mainScreenBinding2 = updateMedFragment.getBinding();
                View view6 = mainScreenBinding2 != null ? mainScreenBinding2.specificDaysButton : null;
                if (view6 != null) {
                    view6.setBackgroundResource(R.drawable.days_button_selected);
                }
                MainScreenBinding mainScreenBinding3 = updateMedFragment.getBinding();
                TextView textView5 = mainScreenBinding3 != null ? mainScreenBinding3.specificDaysText : null;
                if (textView5 != null) {
                    textView5.setTextColor(ContextCompat.getColor(updateMedFragment.requireContext(), R.color.purple));
                }
                MainScreenBinding mainScreenBinding4 = updateMedFragment.getBinding();
                View view7 = mainScreenBinding4 != null ? mainScreenBinding4.everyDayButton : null;
                if (view7 != null) {
                    view7.setBackgroundResource(R.drawable.days_button_unselected);
                }
                MainScreenBinding mainScreenBinding5 = updateMedFragment.getBinding();
                TextView textView6 = mainScreenBinding5 != null ? mainScreenBinding5.everyDayText : null;
                if (textView6 != null) {
                    textView6.setTextColor(ContextCompat.getColor(updateMedFragment.requireContext(), R.color.text_unselected));
                }
                // Because the list was just cleared, this holds whenever selectedIds is non-null,
                // so all seven day rows are passed to highlightSelected; when the list is null
                // none of them are.
                if (selectedIds != null && true == selectedIds.isEmpty()) {
                    MainScreenBinding mainScreenBinding6 = updateMedFragment.getBinding();
                    View view8 = mainScreenBinding6 != null ? mainScreenBinding6.sundayLayout : null;
                    MainScreenBinding mainScreenBinding7 = updateMedFragment.getBinding();
                    TextView textView7 = mainScreenBinding7 != null ? mainScreenBinding7.sundayText : null;
                    // Each call receives one day's layout and text view, either of which is null
                    // when getBinding returns null.
                    updateMedFragment.highlightSelected(view8, textView7);
                    MainScreenBinding mainScreenBinding8 = updateMedFragment.getBinding();
                    View view9 = mainScreenBinding8 != null ? mainScreenBinding8.mondayLayout : null;
                    MainScreenBinding mainScreenBinding9 = updateMedFragment.getBinding();
                    updateMedFragment.highlightSelected(view9, mainScreenBinding9 != null ? mainScreenBinding9.mondayText : null);
                    MainScreenBinding mainScreenBinding10 = updateMedFragment.getBinding();
                    View view10 = mainScreenBinding10 != null ? mainScreenBinding10.tuesdayLayout : null;
                    MainScreenBinding mainScreenBinding11 = updateMedFragment.getBinding();
                    updateMedFragment.highlightSelected(view10, mainScreenBinding11 != null ? mainScreenBinding11.tuesdayText : null);
                    MainScreenBinding mainScreenBinding12 = updateMedFragment.getBinding();
                    View view11 = mainScreenBinding12 != null ? mainScreenBinding12.wednesdayLayout : null;
                    MainScreenBinding mainScreenBinding13 = updateMedFragment.getBinding();
                    updateMedFragment.highlightSelected(view11, mainScreenBinding13 != null ? mainScreenBinding13.wednesdayText : null);
                    MainScreenBinding mainScreenBinding14 = updateMedFragment.getBinding();
                    View view12 = mainScreenBinding14 != null ? mainScreenBinding14.thursdayLayout : null;
                    MainScreenBinding mainScreenBinding15 = updateMedFragment.getBinding();
                    updateMedFragment.highlightSelected(view12, mainScreenBinding15 != null ? mainScreenBinding15.thursdayText : null);
                    MainScreenBinding mainScreenBinding16 = updateMedFragment.getBinding();
                    View view13 = mainScreenBinding16 != null ? mainScreenBinding16.fridayLayout : null;
                    MainScreenBinding mainScreenBinding17 = updateMedFragment.getBinding();
                    updateMedFragment.highlightSelected(view13, mainScreenBinding17 != null ? mainScreenBinding17.fridayText : null);
                    MainScreenBinding mainScreenBinding18 = updateMedFragment.getBinding();
                    View view14 = mainScreenBinding18 != null ? mainScreenBinding18.saturdayLayout : null;
                    MainScreenBinding mainScreenBinding19 = updateMedFragment.getBinding();
                    updateMedFragment.highlightSelected(view14, mainScreenBinding19 != null ? mainScreenBinding19.saturdayText : null);
                    break;
                }
                break;
        }
    }

    /**
     * Takes target first, then actionId; the pairing is not checked here, only when onClick casts
     * target.
     */
    public ContextActionListener(View.OnCreateContextMenuListener target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
