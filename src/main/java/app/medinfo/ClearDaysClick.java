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
    /**
     * Selects the branch in onClick: 0 clears the reminder times, and any other value selects all
     * days.
     */
    public final int variant;
    public final MedInfoWithPresFragment fragment;

    public ClearDaysClick(MedInfoWithPresFragment medInfoWithPresFragment, int i) {
        this.variant = i;
        this.fragment = medInfoWithPresFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                MedInfoWithPresFragment medInfoWithPresFragment = this.fragment;
                // reminderTimes is dereferenced with no null check, so it must exist. The adapter
                // is called only after the list is emptied.
                medInfoWithPresFragment.reminderTimes.clear();
                medInfoWithPresFragment.getAdapter().notifyDataSetChanged();
                return;
            default:
                MedInfoWithPresFragment owner = this.fragment;
                ArrayList<Integer> arrayList = owner.dayNumbers;
                // Clearing first keeps the refill from adding duplicates. Whatever the list held
                // before, it ends as 1, 2, 3, 4, 5, 6, 7.
                if (arrayList != null) {
                    arrayList.clear();
                }
                for (int i3 = 1; i3 < 8; i3++) {
                    // A null list stays null and nothing is stored, but the every-day styling
                    // below still applies.
                    if (arrayList != null) {
                        arrayList.add(Integer.valueOf(i3));
                    }
                }
                ExtendedFormBinding extendedFormBinding = owner.binding;
                View view2 = extendedFormBinding != null ? extendedFormBinding.daysContainer : null;
                if (view2 != null) {
                    // Every-day mode hides the day picker, and the button colours swap to the
                    // reverse of DayFilterClick's specific-days branch.
                    view2.setVisibility(View.GONE);
                }
                ExtendedFormBinding extendedFormBinding2 = owner.binding;
                View view3 = extendedFormBinding2 != null ? extendedFormBinding2.everyDayButton : null;
                if (view3 != null) {
                    view3.setBackgroundResource(R.drawable.days_button_selected);
                }
                ExtendedFormBinding extendedFormBinding3 = owner.binding;
                TextView textView = extendedFormBinding3 != null ? extendedFormBinding3.everyDayText : null;
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.purple));
                }
                ExtendedFormBinding extendedFormBinding4 = owner.binding;
                View view4 = extendedFormBinding4 != null ? extendedFormBinding4.specificDaysButton : null;
                if (view4 != null) {
                    view4.setBackgroundResource(R.drawable.days_button_unselected);
                }
                ExtendedFormBinding extendedFormBinding5 = owner.binding;
                TextView textView2 = extendedFormBinding5 != null ? extendedFormBinding5.specificDaysText : null;
                if (textView2 != null) {
                    textView2.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.text_unselected));
                }
                return;
        }
    }
}
