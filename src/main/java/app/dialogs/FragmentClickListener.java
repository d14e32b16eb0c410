/*
 * Runs one of five click actions chosen by kind, with target cast to the type each action needs:
 * confirming an ActionDialog, toggling Saturday in DortaRenFragment's day list, leaving
 * InAppFragment, moving up from GalriTixFragment, and opening galdeTroFragment from PlansFragment.
 * The day toggle edits the fragment's selectedDays list in place and restyles its Saturday
 * background and label to match the new state. A kind paired with a target of another type throws
 * ClassCastException at click time.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.inappfragment.InAppFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix.GalriTixFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment;

import java.util.ArrayList;

import app.ui.binding.FormScreenBinding;
import androidx.core.content.ContextCompat;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import inapp.InAppFragmentArgs;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener runs.
    public final int kind;
    /**
     * Held as View.OnCreateContextMenuListener, which both Dialog and Fragment implement, and cast
     * back per kind in onClick.
     */
    public final View.OnCreateContextMenuListener target;

    public FragmentClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        View toggleView;
        TextView toggleLabel;
        switch (this.kind) {
            case 0:
                ActionDialog actionDialog = (ActionDialog) this.target;
                Intrinsics.checkNotNullParameter(actionDialog, "this$0");
                // The callback runs before dismiss; if it throws, dismiss is never reached and the
                // dialog stays open.
                actionDialog.dismissCallback.invoke();
                actionDialog.dismiss();
                return;
            case 1:
                DortaRenFragment dortaRenFragment = (DortaRenFragment) this.target;
                Intrinsics.checkNotNullParameter(dortaRenFragment, "this$0");
                // The fragment's own list, not a copy, so adds and removes here change the
                // fragment's state directly.
                ArrayList<Integer> selectedIds = dortaRenFragment.selectedDays;
                // Toggles 7 in selectedIds and restyles saturdayLayout/saturdayText to match. A
                // null list skips the add but still applies the added-style resources.
                if (selectedIds != null ? selectedIds.contains(7) : false) {
                    if (selectedIds != null) {
                        // Integer.valueOf picks remove(Object), deleting the value 7; a bare
                        // remove(7) would remove the element at index 7 instead.
                        selectedIds.remove(Integer.valueOf(7));
                    }
                    FormScreenBinding formScreenBinding = dortaRenFragment.binding;
                    // Styling applies only when both the binding and the view are non-null;
                    // otherwise it is skipped without error.
                    if (!(formScreenBinding == null || (toggleView = formScreenBinding.saturdayLayout) == null)) {
                        toggleView.setBackgroundResource(R.drawable.image_textside);
                    }
                    FormScreenBinding labelBinding = dortaRenFragment.binding;
                    if (!(labelBinding == null || (toggleLabel = labelBinding.saturdayText) == null)) {
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached.
                        toggleLabel.setTextColor(ContextCompat.getColor(dortaRenFragment.requireContext(), R.color.text_unselected));
                        return;
                    }
                    return;
                }
                if (selectedIds != null) {
                    // Reached only when 7 was absent, so the list never gains a duplicate 7.
                    selectedIds.add(7);
                }
                FormScreenBinding formScreenBinding = dortaRenFragment.binding;
                if (!(formScreenBinding == null || (toggleView = formScreenBinding.saturdayLayout) == null)) {
                    // Selected style is the sideshow background with purple text, against textside
                    // with text_unselected for an unselected day.
                    toggleView.setBackgroundResource(R.drawable.image_sideshow);
                }
                FormScreenBinding labelBinding = dortaRenFragment.binding;
                if (!(labelBinding == null || (toggleLabel = labelBinding.saturdayText) == null)) {
                    toggleLabel.setTextColor(ContextCompat.getColor(dortaRenFragment.requireContext(), R.color.purple));
                    return;
                }
                return;
            case 2:
                InAppFragment inAppFragment = (InAppFragment) this.target;
                Intrinsics.checkNotNullParameter(inAppFragment, "this$0");
                // Same splash check as DialogClickListener kind 3: only arrival from splash goes
                // forward, anything else pops back.
                if (Intrinsics.areEqual(((InAppFragmentArgs) inAppFragment.navArgs.getValue()).isFrom, "splash")) {
                    SharedPreferences sharedPreferences = inAppFragment.requireContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
                    // Defaults to true if the key is unset; both branches below build identical
                    // Reminders directions and animations.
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
            case 3:
                GalriTixFragment galriTixFragment = (GalriTixFragment) this.target;
                Intrinsics.checkNotNullParameter(galriTixFragment, "this$0");
                // navigateUp moves to the graph's parent destination, whereas MultiClickListener
                // kind 5 leaves GalriTixFragment with popBackStack.
                NavHostFragment.findNavController(galriTixFragment).navigateUp();
                return;
            default:
                PlansFragment plansFragment = (PlansFragment) this.target;
                Intrinsics.checkNotNullParameter(plansFragment, "this$0");
                // Any kind above 3 or below 0 sends Plans to galdeTroFragment with the default
                // enter and exit animations.
                NavHostFragment.findNavController(plansFragment).navigate(new ActionOnlyNavDirections(R.id.galdeTroFragment), new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build());
                return;
        }
    }
}
