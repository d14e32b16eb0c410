/*
 * Runs one of seven click actions chosen by kind, with target cast to the type each action needs:
 * closing a DelHistoryDialog or an InputSheetDialog, submitting a RatingDialog, toggling Friday or
 * Thursday in a fragment's day list, leaving GalriTixFragment, and opening galdeTroFragment from
 * PlansFragment. The rating action splits three ways on the bar's value: zero keeps the dialog
 * open with a prompt, a value above the dialog's minRating sends the user to the store listing,
 * and any other value thanks the user and notifies the dialog's callback. The day toggles edit the
 * fragment's list in place and restyle the matching views.
 */
package app.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix.GalriTixFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment;

import java.util.ArrayList;

import app.ui.binding.ExtendedFormBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.RatingRowBinding;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener runs.
    public final int kind;
    /**
     * Plain Object, because targets here span dialog fragments, a bottom sheet and screen
     * fragments; onClick casts it back per kind.
     */
    public final Object target;

    /**
     * Takes kind before target, the reverse of the DialogClickListener and FragmentClickListener
     * constructors.
     */
    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        View toggleView;
        TextView toggleLabel;
        switch (this.kind) {
            case 0:
                DialogFragment delHistoryDialog = (DelHistoryDialog) this.target;
                Intrinsics.checkNotNullParameter(delHistoryDialog, "this$0");
                delHistoryDialog.dismiss();
                return;
            case 1:
                BottomSheetDialogFragment inputSheetDialog = (InputSheetDialog) this.target;
                Intrinsics.checkNotNullParameter(inputSheetDialog, "this$0");
                inputSheetDialog.dismiss();
                return;
            case 2:
                RatingDialog ratingDialog = (RatingDialog) this.target;
                Intrinsics.checkNotNullParameter(ratingDialog, "this$0");
                RatingRowBinding ratingRowBinding = ratingDialog.binding;
                if (ratingRowBinding != null) {
                    // Exactly 0.0 means no star was chosen; the prompt shows and the dialog stays
                    // open for another try.
                    boolean unrated = ratingRowBinding.ratingBar.getRating() == 0.0f;
                    Activity activity = ratingDialog.activity;
                    if (unrated) {
                        Toast.makeText(activity, "Kindly Rate Our Application", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // binding is read again; it holds the same reference checked above, so the
                    // else branch below is not taken in practice.
                    RatingRowBinding currentBinding = ratingDialog.binding;
                    if (currentBinding != null) {
                        // Strictly greater: if minRating were 3, a rating of 4 opens the store
                        // while exactly 3 takes the thank-you branch.
                        if (currentBinding.ratingBar.getRating() > ratingDialog.minRating) {
                            // Dismissed before the launch, so the dialog is closed whether or not
                            // a store app opens.
                            ratingDialog.dismiss();
                            String storeLink = "market://details?id=com.quasatra.Medtracker.pillalarm.pillcounter.free.new";
                            Uri storeUri = Uri.parse(storeLink);
                            Intrinsics.checkNotNullExpressionValue(storeUri, "parse(\"market://details?id=${pkgName}\")");
                            // startActivity throws ActivityNotFoundException when no installed app
                            // handles the market: scheme; that case is caught below.
                            Intent intent = new Intent("android.intent.action.VIEW", storeUri);
                            try {
                                activity.startActivity(intent);
                                return;
                            } catch (ActivityNotFoundException e) {
                                // The dialog is already closed here, so this toast is the only
                                // feedback that the store did not open.
                                Toast.makeText(activity, "Kindly Rate Our Application", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            Toast.makeText(ratingDialog.getContext(), "Thank you for your appreciation", Toast.LENGTH_SHORT).show();
                            ratingDialog.dismiss();
                            // Runs after dismiss and only on this low-rating branch; the store
                            // branch never calls onFeedbackSent.
                            ratingDialog.callback.onFeedbackSent();
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                DortaRenFragment dortaRenFragment = (DortaRenFragment) this.target;
                Intrinsics.checkNotNullParameter(dortaRenFragment, "this$0");
                ArrayList<Integer> selectedIds = dortaRenFragment.selectedDays;
                // Friday is 6 here, with the same toggle as FragmentClickListener's Saturday on 7;
                // a null list skips the add but still applies the selected style.
                if (selectedIds != null ? selectedIds.contains(6) : false) {
                    if (selectedIds != null) {
                        // valueOf forces remove(Object), so the value 6 goes, not the element at
                        // index 6.
                        selectedIds.remove(Integer.valueOf(6));
                    }
                    FormScreenBinding formScreenBinding = dortaRenFragment.binding;
                    if (!(formScreenBinding == null || (toggleView = formScreenBinding.fridayLayout) == null)) {
                        toggleView.setBackgroundResource(R.drawable.image_textside);
                    }
                    FormScreenBinding labelBinding = dortaRenFragment.binding;
                    if (!(labelBinding == null || (toggleLabel = labelBinding.fridayText) == null)) {
                        toggleLabel.setTextColor(ContextCompat.getColor(dortaRenFragment.requireContext(), R.color.text_unselected));
                        return;
                    }
                    return;
                }
                if (selectedIds != null) {
                    // Only reached when 6 was absent, so no duplicate 6 is added.
                    selectedIds.add(6);
                }
                FormScreenBinding formScreenBinding = dortaRenFragment.binding;
                if (!(formScreenBinding == null || (toggleView = formScreenBinding.fridayLayout) == null)) {
                    toggleView.setBackgroundResource(R.drawable.image_sideshow);
                }
                FormScreenBinding labelBinding = dortaRenFragment.binding;
                if (!(labelBinding == null || (toggleLabel = labelBinding.fridayText) == null)) {
                    toggleLabel.setTextColor(ContextCompat.getColor(dortaRenFragment.requireContext(), R.color.purple));
                    return;
                }
                return;
            case 4:
                // Thursday lives in MedInfoWithPresFragment's dayNumbers and ExtendedFormBinding,
                // not in DortaRenFragment.
                MedInfoWithPresFragment medInfoWithPresFragment = (MedInfoWithPresFragment) this.target;
                Intrinsics.checkNotNullParameter(medInfoWithPresFragment, "this$0");
                ArrayList<Integer> dayNumbers = medInfoWithPresFragment.dayNumbers;
                // Same toggle as case 3, with 5 in dayNumbers and thursdayLayout/thursdayText as the views. A
                // null list again still applies the added-style resources.
                if (dayNumbers != null ? dayNumbers.contains(5) : false) {
                    if (dayNumbers != null) {
                        dayNumbers.remove(Integer.valueOf(5));
                    }
                    ExtendedFormBinding extendedFormBinding = medInfoWithPresFragment.binding;
                    if (!(extendedFormBinding == null || (toggleView = extendedFormBinding.thursdayLayout) == null)) {
                        toggleView.setBackgroundResource(R.drawable.image_textside);
                    }
                    ExtendedFormBinding extendedLabelBinding = medInfoWithPresFragment.binding;
                    if (!(extendedLabelBinding == null || (toggleLabel = extendedLabelBinding.thursdayText) == null)) {
                        // requireContext throws IllegalStateException if the fragment has been
                        // detached.
                        toggleLabel.setTextColor(ContextCompat.getColor(medInfoWithPresFragment.requireContext(), R.color.text_unselected));
                        return;
                    }
                    return;
                }
                if (dayNumbers != null) {
                    dayNumbers.add(5);
                }
                ExtendedFormBinding extendedFormBinding = medInfoWithPresFragment.binding;
                if (!(extendedFormBinding == null || (toggleView = extendedFormBinding.thursdayLayout) == null)) {
                    toggleView.setBackgroundResource(R.drawable.image_sideshow);
                }
                ExtendedFormBinding extendedLabelBinding = medInfoWithPresFragment.binding;
                if (!(extendedLabelBinding == null || (toggleLabel = extendedLabelBinding.thursdayText) == null)) {
                    toggleLabel.setTextColor(ContextCompat.getColor(medInfoWithPresFragment.requireContext(), R.color.purple));
                    return;
                }
                return;
            case 5:
                GalriTixFragment galriTixFragment = (GalriTixFragment) this.target;
                Intrinsics.checkNotNullParameter(galriTixFragment, "this$0");
                // Logs before popping, the reverse order of DialogClickListener kind 2; a null
                // adManager skips only the log.
                v70 eventLogger = MainActivity.adManager;
                if (eventLogger != null) {
                    eventLogger.h("2_galriTix_back");
                }
                // Leaves by popBackStack, while FragmentClickListener kind 3 leaves the same
                // screen with navigateUp.
                NavHostFragment.findNavController(galriTixFragment).popBackStack();
                return;
            // Every kind other than 0 to 5 ends here, with the same galdeTroFragment navigation as
            // FragmentClickListener's default.
            default:
                PlansFragment plansFragment = (PlansFragment) this.target;
                Intrinsics.checkNotNullParameter(plansFragment, "this$0");
                NavHostFragment.findNavController(plansFragment).navigate(new ActionOnlyNavDirections(R.id.galdeTroFragment), new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build());
                return;
        }
    }
}
