/*
 * Handles two form actions, chosen by mode. Mode 0 empties the fragment's timesList and tells the
 * times adapter to redraw. Any other mode selects every day: it fills selectedDays with 1 through
 * 7, hides daysContainer, and styles the every-day button as selected and the specific-days button
 * as unselected. The specific-days branch of DayToggleClickListener reverses these styles.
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

public final class DaysClickListener implements View.OnClickListener {
    public final int mode;
    public final DortaRenFragment fragment;

    public DaysClickListener(DortaRenFragment dortaRenFragment, int mode) {
        this.mode = mode;
        this.fragment = dortaRenFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DortaRenFragment dortaRenFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Clear the chosen times and refresh their list
                dortaRenFragment.timesList.clear();
                // notifyDataSetChanged is needed after clearing so the list on screen drops the
                // removed times instead of showing stale rows.
                dortaRenFragment.getTimesAdapter().notifyDataSetChanged();
                return;
            default: {
                // Every day: select all seven days and hide the day picker
                ArrayList<Integer> selectedDays = dortaRenFragment.selectedDays;
                if (selectedDays != null) {
                    // Clearing first keeps the result free of duplicates: starting from [1, 3],
                    // the list ends as [1, 2, 3, 4, 5, 6, 7] and does not hold 1 and 3 twice.
                    selectedDays.clear();
                }
                // i runs from 1 to 7 inclusive, one value per day; a null selectedDays turns every
                // pass into a no-op.
                for (int i = 1; i < 8; i++) {
                    if (selectedDays != null) {
                        selectedDays.add(Integer.valueOf(i));
                    }
                }
                View daysLayout;
                // Each view lookup reads fragment.binding again and skips only that view when it
                // is null, so the remaining steps still run.
                FormScreenBinding formScreenBinding = dortaRenFragment.binding;
                if (formScreenBinding != null && (daysLayout = formScreenBinding.daysContainer) != null) {
                    daysLayout.setVisibility(View.GONE);
                }
                View everydayButton;
                FormScreenBinding formScreenBinding2 = dortaRenFragment.binding;
                if (formScreenBinding2 != null && (everydayButton = formScreenBinding2.everyDayButton) != null) {
                    everydayButton.setBackgroundResource(R.drawable.days_button_selected);
                }
                TextView everydayText;
                FormScreenBinding formScreenBinding3 = dortaRenFragment.binding;
                if (formScreenBinding3 != null && (everydayText = formScreenBinding3.everyDayText) != null) {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when the click arrives.
                    Context context = dortaRenFragment.requireContext();
                    everydayText.setTextColor(ContextCompat.getColor(context, R.color.purple));
                }
                View specificDaysButton;
                FormScreenBinding formScreenBinding4 = dortaRenFragment.binding;
                if (formScreenBinding4 != null && (specificDaysButton = formScreenBinding4.specificDaysButton) != null) {
                    specificDaysButton.setBackgroundResource(R.drawable.days_button_unselected);
                }
                TextView specificDaysText;
                FormScreenBinding formScreenBinding5 = dortaRenFragment.binding;
                if (formScreenBinding5 != null && (specificDaysText = formScreenBinding5.specificDaysText) != null) {
                    Context context = dortaRenFragment.requireContext();
                    specificDaysText.setTextColor(ContextCompat.getColor(context, R.color.text_unselected));
                }
                return;
            }
        }
    }
}
