/*
 * A click listener for the update-medicine screen's day picker, holding the fragment and an action
 * code fixed at construction. Each click first edits the fragment's shared selectedIds list, then
 * restyles views read fresh from fragment.getBinding(), skipping any view whose binding or field
 * is null. Day numbers run from 1 to 7, the same scheme MedFormClickListener uses for its day-6
 * toggle.
 */
package app.medicine.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;
import app.ui.binding.MainScreenBinding;

import java.util.ArrayList;

/**
 * Day selection: action 0 selects every day (1 to 7), any other action toggles day 7.
 */
public final class DayPickerClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested. 1, -1 or any other value reaches the same day-7 branch.
     */
    public final int action;
    /**
     * Owns selectedIds and the binding. Both are read on every click rather than cached, so a
     * binding that is null at one click may be present at the next.
     */
    public final UpdateMedFragment fragment;
    public DayPickerClickListener(UpdateMedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // Starts as white, the unselected text color. Only the add path of the day-7 toggle
        // changes it to purple, so removing a day leaves white.
        int colorRes = R.color.white;
        switch (action) {
        case 0: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A null list is never created here. The clear and every add are skipped, and only the
            // views change.
            ArrayList<Integer> selectedIds = fragment.selectedIds;
            if (selectedIds != null) {
                // Clearing first keeps out duplicates: with [3, 7] selected, the list ends as [1,
                // 2, 3, 4, 5, 6, 7], not with 3 and 7 twice.
                selectedIds.clear();
            }
            for (int day = 1; day < 8; day++) {
                if (selectedIds != null) {
                    selectedIds.add(Integer.valueOf(day));
                }
            }
            // Each block below fetches the binding again and checks it, so one missing view skips
            // only its own update.
            MainScreenBinding binding = fragment.getBinding();
            if (binding != null) {
                View dayPickerLayout = binding.daysContainer;
                if (dayPickerLayout != null) {
                    // GONE hides the picker so that it takes no layout space.
                    dayPickerLayout.setVisibility(View.GONE);
                }
            }
            // The every-day button gets the selected background and purple text, while the
            // specific-days button gets the unselected background and white text, so only one of
            // the two reads as chosen.
            binding = fragment.getBinding();
            if (binding != null) {
                View everyDayButton = binding.everyDayButton;
                if (everyDayButton != null) {
                    everyDayButton.setBackgroundResource(R.drawable.days_button_selected);
                }
            }
            binding = fragment.getBinding();
            if (binding != null) {
                TextView everyDayText = binding.everyDayText;
                if (everyDayText != null) {
                    Context context = fragment.requireContext();
                    everyDayText.setTextColor(ContextCompat.getColor(context, R.color.purple));
                }
            }
            binding = fragment.getBinding();
            if (binding != null) {
                View specificDaysButton = binding.specificDaysButton;
                if (specificDaysButton != null) {
                    specificDaysButton.setBackgroundResource(R.drawable.days_button_unselected);
                }
            }
            binding = fragment.getBinding();
            if (binding != null) {
                TextView specificDaysText = binding.specificDaysText;
                if (specificDaysText != null) {
                    Context context = fragment.requireContext();
                    specificDaysText.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
            return;
        }
        default: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ArrayList<Integer> selectedIds = fragment.selectedIds;
            // Boxed so that remove(day) calls remove(Object) and deletes the value 7. Passing an
            // int 7 would instead delete the element at index 7.
            Integer day = 7;
            TextView dayText;
            Context context;
            // contains decides the direction: [2, 7] becomes [2] and the row gets the unselected
            // look, while [2] becomes [2, 7] and gets the selected look.
            if (selectedIds != null && selectedIds.contains(day)) {
                if (selectedIds != null) {
                    selectedIds.remove(day);
                }
                MainScreenBinding binding = fragment.getBinding();
                if (binding != null) {
                    View dayLayout = binding.saturdayLayout;
                    if (dayLayout != null) {
                        // image_textside is the unselected row background and image_sideshow the
                        // selected one, the same pair the day-6 toggle uses.
                        dayLayout.setBackgroundResource(R.drawable.image_textside);
                    }
                }
                binding = fragment.getBinding();
                if (binding == null) {
                    // With no binding or text view, the method returns after updating the list and
                    // background, and the text color stays as it was.
                    return;
                }
                dayText = binding.saturdayText;
                if (dayText == null) {
                    return;
                }
                context = fragment.requireContext();
            } else {
                if (selectedIds != null) {
                    selectedIds.add(day);
                }
                MainScreenBinding binding = fragment.getBinding();
                if (binding != null) {
                    View dayLayout = binding.saturdayLayout;
                    if (dayLayout != null) {
                        dayLayout.setBackgroundResource(R.drawable.image_sideshow);
                    }
                }
                binding = fragment.getBinding();
                if (binding == null) {
                    return;
                }
                dayText = binding.saturdayText;
                if (dayText == null) {
                    return;
                }
                context = fragment.requireContext();
                colorRes = R.color.purple;
            }
            // Shared by both paths: colorRes is white after a removal and purple after an add.
            dayText.setTextColor(ContextCompat.getColor(context, colorRes));
            return;
        }
        }
    }
}
