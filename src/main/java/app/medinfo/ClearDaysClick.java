/*
 * Click listener shared by two buttons of the medicine form, told apart by the variant fixed at
 * construction. One path empties the fragment's reminderTimes and tells its adapter the data
 * changed. The other fills dayNumbers with every day, hides the per-day container, and restyles
 * the day-mode controls so the every-day choice looks selected and the specific-days choice
 * unselected.
 */
package app.medinfo;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.binding.ExtendedFormBinding;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;

import java.util.ArrayList;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

// Variant 0 clears the reminder times; any other variant selects every day of the week.
public final class ClearDaysClick implements View.OnClickListener {
    public final int variant;
    public final MedInfoWithPresFragment fragment;

    public ClearDaysClick(MedInfoWithPresFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                fragment.reminderTimes.clear();
                fragment.getAdapter().notifyDataSetChanged();
                return;
            default:
                ArrayList<Integer> dayNumbers = fragment.dayNumbers;
                if (dayNumbers != null) {
                    // Clearing first keeps entries unique: without it, a list holding [2, 5] would
                    // end as [2, 5, 1, 2, 3, 4, 5, 6, 7] instead of 1 through 7.
                    dayNumbers.clear();
                }
                // Adds the values 1 to 7, one per day; when dayNumbers is null nothing is stored,
                // but the views below are still restyled.
                for (int day = 1; day < 8; day++) {
                    if (dayNumbers != null) {
                        dayNumbers.add(Integer.valueOf(day));
                    }
                }
                // Each view is read from fragment.binding afresh and skipped when the binding or
                // that view is null, so a missing binding only skips the restyling.
                ExtendedFormBinding binding = fragment.binding;
                View daysContainer = binding != null ? binding.daysContainer : null;
                if (daysContainer != null) {
                    daysContainer.setVisibility(View.GONE);
                }
                binding = fragment.binding;
                View everyDayButton = binding != null ? binding.everyDayButton : null;
                if (everyDayButton != null) {
                    everyDayButton.setBackgroundResource(R.drawable.days_button_selected);
                }
                binding = fragment.binding;
                TextView everyDayText = binding != null ? binding.everyDayText : null;
                if (everyDayText != null) {
                    everyDayText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.purple));
                }
                binding = fragment.binding;
                View specificDaysButton = binding != null ? binding.specificDaysButton : null;
                if (specificDaysButton != null) {
                    specificDaysButton.setBackgroundResource(R.drawable.days_button_unselected);
                }
                binding = fragment.binding;
                TextView specificDaysText = binding != null ? binding.specificDaysText : null;
                if (specificDaysText != null) {
                    specificDaysText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_unselected));
                }
                return;
        }
    }
}
