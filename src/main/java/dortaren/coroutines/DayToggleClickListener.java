/*
 * Handles taps on the form's day controls, with mode choosing the behavior. Mode 0 toggles day 1
 * in the fragment's selectedDays and restyles sundayLayout and sundayText to match. Any other mode
 * switches to specific days: it clears selectedDays, shows daysContainer, highlights the
 * specific-days button, dims the every-day button and resets all seven day buttons through
 * unselectDay. Each view lookup reads fragment.binding again and skips that view when binding or
 * view is null.
 */
package dortaren.coroutines;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.binding.FormScreenBinding;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;

import java.util.ArrayList;

/**
 * One class serves several buttons; mode is fixed at construction and read on each click.
 */
public final class DayToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final DortaRenFragment fragment;

    public DayToggleClickListener(DortaRenFragment dortaRenFragment, int mode) {
        this.mode = mode;
        this.fragment = dortaRenFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DortaRenFragment dortaRenFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                // Toggle the first day of the week
                ArrayList<Integer> selectedDays = dortaRenFragment.selectedDays;
                // Boxed as Integer so remove(day) removes the element equal to 1, not the element
                // at index 1: with [1, 3], remove(Integer 1) leaves [3], while remove(int 1) would
                // drop 3.
                Integer day = 1;
                int color;
                // A null selectedDays falls to the else branch, which changes only the styling:
                // the button looks selected although nothing was added.
                if (selectedDays != null && selectedDays.contains(day)) {
                    if (selectedDays != null) {
                        selectedDays.remove(day);
                    }
                    View dayButton;
                    FormScreenBinding formScreenBinding = dortaRenFragment.binding;
                    if (formScreenBinding != null && (dayButton = formScreenBinding.sundayLayout) != null) {
                        dayButton.setBackgroundResource(R.drawable.image_textside);
                    }
                    // The color is chosen in each branch and applied once below, after the
                    // background.
                    color = R.color.text_unselected;
                } else {
                    if (selectedDays != null) {
                        selectedDays.add(day);
                    }
                    View dayButton;
                    FormScreenBinding formScreenBinding = dortaRenFragment.binding;
                    if (formScreenBinding != null && (dayButton = formScreenBinding.sundayLayout) != null) {
                        dayButton.setBackgroundResource(R.drawable.image_sideshow);
                    }
                    color = R.color.purple;
                }
                FormScreenBinding textBinding = dortaRenFragment.binding;
                // The text color is set only after the toggle, so a missing binding or sundayText
                // returns early with the list already updated.
                if (textBinding == null) {
                    return;
                }
                TextView dayText = textBinding.sundayText;
                if (dayText == null) {
                    return;
                }
                Context context = dortaRenFragment.requireContext();
                dayText.setTextColor(ContextCompat.getColor(context, color));
                return;
            }
            default: {
                // Specific days: clear the selection and show the day picker
                ArrayList<Integer> selectedDays = dortaRenFragment.selectedDays;
                if (selectedDays != null) {
                    selectedDays.clear();
                }
                View daysLayout;
                FormScreenBinding formScreenBinding = dortaRenFragment.binding;
                // daysContainer becomes visible here and is set to GONE by DaysClickListener's
                // every-day mode, so the two modes switch it back and forth.
                if (formScreenBinding != null && (daysLayout = formScreenBinding.daysContainer) != null) {
                    daysLayout.setVisibility(View.VISIBLE);
                }
                View specificDaysButton;
                FormScreenBinding formScreenBinding2 = dortaRenFragment.binding;
                // The specific-days and every-day buttons are styled as a pair: one gets
                // days_button_selected and purple text, the other days_button_unselected and
                // text_unselected, the reverse of DaysClickListener.
                if (formScreenBinding2 != null && (specificDaysButton = formScreenBinding2.specificDaysButton) != null) {
                    specificDaysButton.setBackgroundResource(R.drawable.days_button_selected);
                }
                TextView specificDaysText;
                FormScreenBinding formScreenBinding3 = dortaRenFragment.binding;
                if (formScreenBinding3 != null && (specificDaysText = formScreenBinding3.specificDaysText) != null) {
                    Context context = dortaRenFragment.requireContext();
                    specificDaysText.setTextColor(ContextCompat.getColor(context, R.color.purple));
                }
                View everydayButton;
                FormScreenBinding formScreenBinding4 = dortaRenFragment.binding;
                if (formScreenBinding4 != null && (everydayButton = formScreenBinding4.everyDayButton) != null) {
                    everydayButton.setBackgroundResource(R.drawable.days_button_unselected);
                }
                TextView everydayText;
                FormScreenBinding formScreenBinding5 = dortaRenFragment.binding;
                if (formScreenBinding5 != null && (everydayText = formScreenBinding5.everyDayText) != null) {
                    Context context = dortaRenFragment.requireContext();
                    everydayText.setTextColor(ContextCompat.getColor(context, R.color.text_unselected));
                }
                // Because the list was just cleared, this check passes whenever selectedDays is
                // non-null; with a null list the day buttons keep their current look.
                if (selectedDays != null && selectedDays.isEmpty()) {
                    // Seven calls, one per day from Sunday to Saturday, each passing the layout
                    // and text view, or null for both when binding is missing; unselectDay
                    // receives the nulls as given.
                    FormScreenBinding day1 = dortaRenFragment.binding;
                    dortaRenFragment.unselectDay(day1 != null ? day1.sundayLayout : null, day1 != null ? day1.sundayText : null);
                    FormScreenBinding day2 = dortaRenFragment.binding;
                    dortaRenFragment.unselectDay(day2 != null ? day2.mondayLayout : null, day2 != null ? day2.mondayText : null);
                    FormScreenBinding day3 = dortaRenFragment.binding;
                    dortaRenFragment.unselectDay(day3 != null ? day3.tuesdayLayout : null, day3 != null ? day3.tuesdayText : null);
                    FormScreenBinding day4 = dortaRenFragment.binding;
                    dortaRenFragment.unselectDay(day4 != null ? day4.wednesdayLayout : null, day4 != null ? day4.wednesdayText : null);
                    FormScreenBinding day5 = dortaRenFragment.binding;
                    dortaRenFragment.unselectDay(day5 != null ? day5.thursdayLayout : null, day5 != null ? day5.thursdayText : null);
                    FormScreenBinding day6 = dortaRenFragment.binding;
                    dortaRenFragment.unselectDay(day6 != null ? day6.fridayLayout : null, day6 != null ? day6.fridayText : null);
                    FormScreenBinding day7 = dortaRenFragment.binding;
                    dortaRenFragment.unselectDay(day7 != null ? day7.saturdayLayout : null, day7 != null ? day7.saturdayText : null);
                }
                return;
            }
        }
    }
}
