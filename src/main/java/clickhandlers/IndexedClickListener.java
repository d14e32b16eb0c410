/*
 * Routes a click by an integer kind to one of two actions on an untyped target. Kind 4 casts the
 * target to DortaRenFragment, flips one value in its list and restyles two views to the new state.
 * Every other kind, not only 6, casts the target to a Fragment and pops its navigation back stack.
 */
package clickhandlers;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.FormScreenBinding;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;

import java.util.ArrayList;

/**
 * Click listener of a screen's back button. Kind 6: the medicines screen, which goes back.
 * Kind 4: the Thursday chip of the DortaRen form, which toggles day 5 in selectedDays and restyles
 * the chip (thursdayLayout/thursdayText) to match.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            DortaRenFragment dortaRenFragment = (DortaRenFragment) target;
            ArrayList<Integer> selectedDays = dortaRenFragment.selectedDays;
            FormScreenBinding binding = dortaRenFragment.binding;
            // selected is the new state. It is true when the list is null or lacks 5, so a null
            // list still styles the chip as selected although nothing is stored.
            boolean selected = !(selectedDays != null && selectedDays.contains(5));
            if (selected) {
                if (selectedDays != null) {
                    selectedDays.add(5);
                }
            } else {
                // Reached only with a non-null list that holds 5. Integer.valueOf makes this
                // remove the value 5, whereas remove(5) would remove the element at index 5. Only
                // the first 5 is removed.
                selectedDays.remove(Integer.valueOf(5));
            }
            // Each view is null-checked separately, so a missing binding or view only skips the
            // styling and leaves the list change above in place.
            if (binding != null && binding.thursdayLayout != null) {
                binding.thursdayLayout.setBackgroundResource(selected ? R.drawable.image_sideshow : R.drawable.image_textside);
            }
            if (binding != null && binding.thursdayText != null) {
                binding.thursdayText.setTextColor(ContextCompat.getColor(dortaRenFragment.requireContext(), selected ? R.color.purple : R.color.text_unselected));
            }
            return;
        }
        // Throws ClassCastException if the target of a kind other than 4 is not a Fragment.
        NavHostFragment.findNavController((Fragment) target).popBackStack();
    }
}
