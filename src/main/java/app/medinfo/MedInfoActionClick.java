/*
 * Click listener whose variant, fixed at construction, picks one of two unrelated actions on the
 * medicine form. One path records a label through MainActivity.adManager when it is set and
 * navigates to the create screen with a Bundle of arguments. The other toggles day 6, which pairs
 * with the Friday views, in dayNumbers and restyles those views to match.
 */
package app.medinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;

import app.ui.binding.ExtendedFormBinding;

import java.util.ArrayList;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

// Variant 0 opens the screen for adding a new medicine; any other variant toggles day 6 in the selected days.
public final class MedInfoActionClick implements View.OnClickListener {
    public final int variant;
    public final MedInfoWithPresFragment fragment;

    public MedInfoActionClick(MedInfoWithPresFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                v70 adManager = MainActivity.adManager;
                if (adManager != null) {
                    adManager.h("2_medinfoPres_addNew");
                }
                NavController navController = NavHostFragment.findNavController(fragment);
                // The destination receives type "create" with db_id and position both 0; the
                // action id and these keys must match what the target screen reads.
                Bundle bundle = new Bundle();
                bundle.putString("type", "create");
                bundle.putInt("db_id", 0);
                bundle.putInt("position", 0);
                navController.navigate(R.id.action_medInfoWithPresFragment_to_galdeTroFragment, bundle, null);
                return;
            default:
                ArrayList<Integer> dayNumbers = fragment.dayNumbers;
                // Integer, not int, so remove below removes the value 6 rather than the element at
                // index 6; for [2, 6] the result is [2].
                Integer day = 6;
                TextView fridayText;
                int colorRes;
                // When dayNumbers is null the else branch runs, storing nothing but still styling
                // Friday as selected.
                if (dayNumbers != null && dayNumbers.contains(day)) {
                    dayNumbers.remove(day);
                    ExtendedFormBinding binding = fragment.binding;
                    View fridayLayout = binding != null ? binding.fridayLayout : null;
                    if (fridayLayout != null) {
                        fridayLayout.setBackgroundResource(R.drawable.image_textside);
                    }
                    binding = fragment.binding;
                    fridayText = binding != null ? binding.fridayText : null;
                    colorRes = R.color.text_unselected;
                } else {
                    if (dayNumbers != null) {
                        dayNumbers.add(day);
                    }
                    // Each view is re-read from fragment.binding and skipped if absent, so a
                    // destroyed view only skips the background change.
                    ExtendedFormBinding binding = fragment.binding;
                    View fridayLayout = binding != null ? binding.fridayLayout : null;
                    if (fridayLayout != null) {
                        fridayLayout.setBackgroundResource(R.drawable.image_sideshow);
                    }
                    binding = fragment.binding;
                    fridayText = binding != null ? binding.fridayText : null;
                    colorRes = R.color.purple;
                }
                // One colour lookup serves both branches: text_unselected after a removal, purple
                // after an addition.
                if (fridayText != null) {
                    fridayText.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
                }
                return;
        }
    }
}
