/*
 * Click listener for the day-selection part of the medicine form, with the behaviour chosen by the
 * variant fixed at construction. One path switches to picking specific days: it empties
 * dayNumbers, shows the per-day container, styles the specific-days control as selected and the
 * every-day control as unselected, and resets the seven day views through fragment.unselectDay.
 * The other path toggles day 7, which pairs with the Saturday views, adding or removing it and
 * restyling that day's background and text colour to match.
 */
package app.medinfo;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.binding.ExtendedFormBinding;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;

import java.util.ArrayList;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

// Variant 0 switches to choosing specific days; any other variant toggles day 7 in the selected days.
public final class DayFilterClick implements View.OnClickListener {
    public final int variant;
    public final MedInfoWithPresFragment fragment;

    public DayFilterClick(MedInfoWithPresFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                ArrayList<Integer> dayNumbers = fragment.dayNumbers;
                if (dayNumbers != null) {
                    // Emptying the list here means specific-day picking starts from no days; a
                    // previous every-day choice of 1 to 7 is dropped.
                    dayNumbers.clear();
                }
                ExtendedFormBinding binding = fragment.binding;
                View daysContainer = binding != null ? binding.daysContainer : null;
                if (daysContainer != null) {
                    daysContainer.setVisibility(View.VISIBLE);
                }
                binding = fragment.binding;
                View specificDaysButton = binding != null ? binding.specificDaysButton : null;
                if (specificDaysButton != null) {
                    specificDaysButton.setBackgroundResource(R.drawable.days_button_selected);
                }
                binding = fragment.binding;
                TextView specificDaysText = binding != null ? binding.specificDaysText : null;
                if (specificDaysText != null) {
                    specificDaysText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.purple));
                }
                binding = fragment.binding;
                View everyDayButton = binding != null ? binding.everyDayButton : null;
                if (everyDayButton != null) {
                    everyDayButton.setBackgroundResource(R.drawable.days_button_unselected);
                }
                binding = fragment.binding;
                TextView everyDayText = binding != null ? binding.everyDayText : null;
                if (everyDayText != null) {
                    everyDayText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_unselected));
                }
                // Right after the clear the list is empty whenever it exists, so the seven day
                // views are reset whenever dayNumbers is non-null; a null list skips the reset.
                if (dayNumbers != null && dayNumbers.isEmpty()) {
                    binding = fragment.binding;
                    // Each unselectDay call gets a day's layout and its text view, or null for
                    // both when the binding is gone.
                    fragment.unselectDay(binding != null ? binding.sundayLayout : null, binding != null ? binding.sundayText : null);
                    binding = fragment.binding;
                    fragment.unselectDay(binding != null ? binding.mondayLayout : null, binding != null ? binding.mondayText : null);
                    binding = fragment.binding;
                    fragment.unselectDay(binding != null ? binding.tuesdayLayout : null, binding != null ? binding.tuesdayText : null);
                    binding = fragment.binding;
                    fragment.unselectDay(binding != null ? binding.wednesdayLayout : null, binding != null ? binding.wednesdayText : null);
                    binding = fragment.binding;
                    fragment.unselectDay(binding != null ? binding.thursdayLayout : null, binding != null ? binding.thursdayText : null);
                    binding = fragment.binding;
                    fragment.unselectDay(binding != null ? binding.fridayLayout : null, binding != null ? binding.fridayText : null);
                    binding = fragment.binding;
                    fragment.unselectDay(binding != null ? binding.saturdayLayout : null, binding != null ? binding.saturdayText : null);
                }
                return;
            default:
                ArrayList<Integer> days = fragment.dayNumbers;
                // Boxing the day as Integer makes remove below call List.remove(Object), which
                // drops the value 7; an int would call remove(int) and take index 7, so [1, 7]
                // would throw IndexOutOfBoundsException instead of becoming [1].
                Integer day = 7;
                TextView saturdayText;
                int colorRes;
                // A null list falls through to the else branch, which stores nothing yet still
                // marks the Saturday views as selected.
                if (days != null && days.contains(day)) {
                    days.remove(day);
                    ExtendedFormBinding currentBinding = fragment.binding;
                    View saturdayLayout = currentBinding != null ? currentBinding.saturdayLayout : null;
                    if (saturdayLayout != null) {
                        // Removed: the image_textside background and text_unselected colour show
                        // the day as not chosen.
                        saturdayLayout.setBackgroundResource(R.drawable.image_textside);
                    }
                    currentBinding = fragment.binding;
                    saturdayText = currentBinding != null ? currentBinding.saturdayText : null;
                    colorRes = R.color.text_unselected;
                } else {
                    if (days != null) {
                        days.add(day);
                    }
                    ExtendedFormBinding currentBinding = fragment.binding;
                    View saturdayLayout = currentBinding != null ? currentBinding.saturdayLayout : null;
                    if (saturdayLayout != null) {
                        // Added: the image_sideshow background and purple text show the day as
                        // chosen, the same purple used for the selected day-mode control.
                        saturdayLayout.setBackgroundResource(R.drawable.image_sideshow);
                    }
                    currentBinding = fragment.binding;
                    saturdayText = currentBinding != null ? currentBinding.saturdayText : null;
                    colorRes = R.color.purple;
                }
                // The colour is picked in either branch and applied once here; requireContext
                // throws IllegalStateException if the fragment is no longer attached.
                if (saturdayText != null) {
                    saturdayText.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
                }
                return;
        }
    }
}
