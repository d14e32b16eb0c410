package clicklisteners;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import app.ui.binding.ExtendedFormBinding;
import app.ui.binding.MainScreenBinding;

import java.util.ArrayList;

/**
 * Click listener shared by several screens; kind selects the target's type and action.
 * Kind 8: the plans toolbar icon (id 0x7f0902ed, the same icon that opens the chart screen from
 * reminders and history) opens that screen with showInter false.
 * Kind 5 (history toolbar) and kind 9 (reminders EFAB 0x7f090087): the click is consumed and
 * nothing else happens.
 * Kind 7: the Wednesday chip of the MedInfoWithPres form toggles day 4 in dayNumbers and restyles
 * the chip (wednesdayLayout/wednesdayText) to match.
 * Kind 10: the Tuesday chip of the update form toggles day 3 in selectedIds and restyles the chip
 * (tuesdayLayout/tuesdayText) to match.
 */
public final class ClickListenerOne implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerOne(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8:
                PlansFragment plansFragment = (PlansFragment) target;
                Bundle bundle = new Bundle();
                bundle.putBoolean("showInter", false);
                // Enter and exit animation resources
                NavHostFragment.findNavController(plansFragment).navigate(R.id.chartFragment, bundle,
                        new NavOptions.Builder().setEnterAnim(com.quasatra.Medtracker.pillalarm.pillcounter.free.R.anim.nav_default_enter_anim).setExitAnim(com.quasatra.Medtracker.pillalarm.pillcounter.free.R.anim.nav_default_exit_anim).build());
                return;
            case 7: {
                MedInfoWithPresFragment medInfoWithPresFragment = (MedInfoWithPresFragment) target;
                ArrayList<Integer> dayNumbers = medInfoWithPresFragment.dayNumbers;
                ExtendedFormBinding binding = medInfoWithPresFragment.binding;
                boolean selected = !(dayNumbers != null && dayNumbers.contains(4));
                if (selected) {
                    if (dayNumbers != null) {
                        dayNumbers.add(4);
                    }
                } else {
                    dayNumbers.remove(Integer.valueOf(4));
                }
                if (binding != null && binding.wednesdayLayout != null) {
                    binding.wednesdayLayout.setBackgroundResource(selected ? R.drawable.image_sideshow : R.drawable.image_textside);
                }
                if (binding != null && binding.wednesdayText != null) {
                    binding.wednesdayText.setTextColor(ContextCompat.getColor(medInfoWithPresFragment.requireContext(), selected ? R.color.purple : R.color.text_unselected));
                }
                return;
            }
            case 10: {
                UpdateMedFragment updateMedFragment = (UpdateMedFragment) target;
                ArrayList<Integer> selectedIds = updateMedFragment.selectedIds;
                MainScreenBinding binding = updateMedFragment.getBinding();
                boolean selected = !selectedIds.contains(3);
                if (selected) {
                    selectedIds.add(3);
                } else {
                    selectedIds.remove(Integer.valueOf(3));
                }
                if (binding != null) {
                    binding.tuesdayLayout.setBackgroundResource(selected ? R.drawable.image_sideshow : R.drawable.image_textside);
                    binding.tuesdayText.setTextColor(ContextCompat.getColor(updateMedFragment.requireContext(), selected ? R.color.purple : R.color.text_unselected));
                }
                return;
            }
            default:
                return;
        }
    }
}
