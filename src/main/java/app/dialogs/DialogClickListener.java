/*
 * Runs one of five click actions chosen by kind, casting target to the type that action needs:
 * closing an ActionDialog, reporting edit from an OptionDialog, going back from AddMedFragment,
 * leaving InAppFragment, and sending PlansFragment to Reminders. Kind and target are fixed at
 * construction, and the caller must pair them correctly, since a target of the wrong type throws
 * ClassCastException only when the view is clicked.
 */
package app.dialogs;

import android.content.Context;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines.AddMedFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.inappfragment.InAppFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import inapp.InAppFragmentArgs;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener runs.
    public final int kind;
    /**
     * Typed as View.OnCreateContextMenuListener because both Dialog and Fragment implement it, so
     * one field can hold either kind of target.
     */
    public final View.OnCreateContextMenuListener target;

    public DialogClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // ActionDialog's no button: dismisses without running its dismissCallback.
            case 0:
                Dialog dialog = (ActionDialog) this.target;
                // Throws NullPointerException if the listener was built with a null target.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            case 1:
                OptionDialog optionDialog = (OptionDialog) this.target;
                Intrinsics.checkNotNullParameter(optionDialog, "this$0");
                // The choice is reported before dismiss, so the listener runs while the dialog is
                // still showing.
                optionDialog.listener.onSelected("edit");
                optionDialog.dismiss();
                return;
            case 2:
                AddMedFragment addMedFragment = (AddMedFragment) this.target;
                Intrinsics.checkNotNullParameter(addMedFragment, "this$0");
                NavHostFragment.findNavController(addMedFragment).popBackStack();
                // Logged after the pop; a null MainActivity.adManager skips only the logging, not
                // the navigation.
                v70 eventLogger = MainActivity.adManager;
                if (eventLogger != null) {
                    eventLogger.h("2_addMedBack_btn");
                    return;
                }
                return;
            case 3:
                InAppFragment inAppFragment = (InAppFragment) this.target;
                Intrinsics.checkNotNullParameter(inAppFragment, "this$0");
                // Only arrival from the splash screen, as recorded in the navigation arguments,
                // goes forward to Reminders; any other origin pops back.
                if (Intrinsics.areEqual(((InAppFragmentArgs) inAppFragment.navArgs.getValue()).isFrom, "splash")) {
                    SharedPreferences sharedPreferences = inAppFragment.requireContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
                    // Defaults to true when the key was never written; either value leads to the
                    // same Reminders navigation and animations below.
                    boolean firstTime = sharedPreferences.getBoolean("isFirstTimeApp", true);
                    NavController navController = NavHostFragment.findNavController(inAppFragment);
                    NavDirections destination;
                    NavOptions navOptions;
                    if (firstTime) {
                        destination = new ActionOnlyNavDirections(R.id.remindersFragment);
                        navOptions = new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build();
                    } else {
                        destination = new ActionOnlyNavDirections(R.id.remindersFragment);
                        navOptions = new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build();
                    }
                    navController.navigate(destination, navOptions);
                    return;
                }
                NavHostFragment.findNavController(inAppFragment).popBackStack();
                return;
            // Every kind other than 0 to 3, negatives included, lands here, so such listeners need
            // a PlansFragment target.
            default:
                PlansFragment plansFragment = (PlansFragment) this.target;
                Intrinsics.checkNotNullParameter(plansFragment, "this$0");
                // Plans' back arrow: leaves for Reminders, as the system back does on Plans.
                NavHostFragment.findNavController(plansFragment).navigate(new ActionOnlyNavDirections(R.id.remindersFragment), new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build());
                return;
        }
    }
}
