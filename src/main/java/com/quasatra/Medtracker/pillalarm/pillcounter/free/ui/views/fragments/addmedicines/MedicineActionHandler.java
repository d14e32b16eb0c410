/*
 * Turns an action string for one medicine into behaviour on AddMedFragment. The string "edit"
 * navigates to the update-medicine screen, passing the prescription id from the fragment's
 * arguments along with the medicine's name and id. The string "delete" shows an ActionDialog that
 * holds a MedicineDeleteAction for the same id. The string "dismiss", or any other value, does
 * nothing. It is called as a Kotlin one-argument function and always returns Unit.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import android.os.Bundle;

import app.dialogs.ActionDialog;

import addmedicine.AddMedFragmentArgs;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MedicineActionHandler extends Lambda implements Function1 {
    public final AddMedFragment fragment;
    public final String medName;
    public final int medId;

    public MedicineActionHandler(AddMedFragment addMedFragment, String medName, int medId) {
        super(1);
        this.fragment = addMedFragment;
        this.medName = medName;
        this.medId = medId;
    }

    @Override
    public final Object invoke(Object obj) {
        String action = (String) obj;
        Intrinsics.checkNotNullParameter(action, "action");
        // The action is matched first by hash code and then by equals, so a different string that
        // happens to share a hash code still falls through and does nothing.
        int hashCode = action.hashCode();
        int medId = this.medId;
        AddMedFragment fragment = this.fragment;
        if (hashCode != -1335458389) {
            if (hashCode != 3108362) {
                if (hashCode == 1671672458) {
                    // The "dismiss" case is matched, but no work is done for it.
                    action.equals("dismiss");
                }
            } else if (action.equals("edit")) {
                NavController navController = NavHostFragment.findNavController(fragment);
                AddMedFragmentArgs args = fragment.getArgs();
                // The animation options apply only to this transition to the update screen.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build();
                navController.getClass();
                Bundle bundle = new Bundle();
                // These bundle keys and types must match the arguments the navigation action's
                // destination reads.
                bundle.putInt("pres_id", args.presId);
                bundle.putString("med_name", this.medName);
                bundle.putInt("medId", medId);
                bundle.putBoolean("show_pres_card", false);
                navController.navigate(R.id.action_addMedFragment_to_updateMedFragment, bundle, navOptions);
            }
        } else if (action.equals("delete")) {
            // The delete itself only runs through MedicineDeleteAction, which is handed to the
            // dialog.
            new ActionDialog(fragment.requireContext(), new MedicineDeleteAction(fragment, medId)).show();
        }
        return Unit.INSTANCE;
    }
}
