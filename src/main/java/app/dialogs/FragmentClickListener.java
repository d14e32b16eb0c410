package app.dialogs;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.inappfragment.InAppFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix.GalriTixFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment;

import java.util.ArrayList;

import app.ui.binding.FormScreenBinding;
import id.InAppViewModel;
import id.NavTarget;
import n2.i0_2;
import n2.m_2;
import navigation.NavigationHelper;
import yf.j_2;

/**
 * Same dispatch pattern as MultiClickListener, but the constructor takes (target, kind). Each case
 * casts target, so kind and target type must match.
 */
public final class FragmentClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener runs.
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public FragmentClickListener(View.OnCreateContextMenuListener state, int desired) {
        this.kind = desired;
        this.target = state;
    }

    @Override
    public final void onClick(View state) {
        View toggleView;
        TextView toggleLabel;
        switch (this.kind) {
            case 0:
                ActionDialog actionDialog = (ActionDialog) this.target;
                j_2.f(actionDialog, "this$0");
                // dismissCallback fires before the dialog closes. DialogClickListener kind 0 is
                // the variant that only dismisses.
                actionDialog.dismissCallback.b();
                actionDialog.dismiss();
                return;
            case 1:
                DortaRenFragment dortaRenFragment = (DortaRenFragment) this.target;
                int dortaRenInitial = DortaRenFragment.initialValue;
                j_2.f(dortaRenFragment, "this$0");
                ArrayList<Integer> selectedIds = dortaRenFragment.selectedIds;
                // Toggles 7 in selectedIds and restyles summaryLayout/summaryLabel to match. A
                // null list skips the add but still applies the added-style resources.
                if (selectedIds != null ? selectedIds.contains(7) : false) {
                    if (selectedIds != null) {
                        selectedIds.remove(Integer.valueOf(7));
                    }
                    FormScreenBinding formScreenBinding = dortaRenFragment.binding;
                    if (!(formScreenBinding == null || (toggleView = formScreenBinding.summaryLayout) == null)) {
                        toggleView.setBackgroundResource(2131165361);
                    }
                    FormScreenBinding labelBinding = dortaRenFragment.binding;
                    if (!(labelBinding == null || (toggleLabel = labelBinding.summaryLabel) == null)) {
                        toggleLabel.setTextColor(g1.a_2.c_2.a(dortaRenFragment.R(), 2131034153));
                        return;
                    }
                    return;
                }
                if (selectedIds != null) {
                    selectedIds.add(7);
                }
                FormScreenBinding formScreenBinding = dortaRenFragment.binding;
                if (!(formScreenBinding == null || (toggleView = formScreenBinding.summaryLayout) == null)) {
                    toggleView.setBackgroundResource(2131165360);
                }
                FormScreenBinding labelBinding = dortaRenFragment.binding;
                if (!(labelBinding == null || (toggleLabel = labelBinding.summaryLabel) == null)) {
                    toggleLabel.setTextColor(g1.a_2.c_2.a(dortaRenFragment.R(), 2131034920));
                    return;
                }
                return;
            case 2:
                InAppFragment inAppFragment = (InAppFragment) this.target;
                int inAppCounter = InAppFragment.defaultCounter;
                j_2.f(inAppFragment, "this$0");
                // Only the "splash" route navigates forward through the first-launch check; any
                // other route takes the other navigation call. DialogClickListener kind 3 repeats
                // this logic, so keep the two in step.
                if (j_2.a(((InAppViewModel) inAppFragment.viewModelLazy.getValue()).route, "splash")) {
                    SharedPreferences sharedPreferences = inAppFragment.R().getSharedPreferences("MyPref", 0);
                    j_2.e(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
                    // A missing key reads as true, so a launch with no stored flag counts as first
                    // launch. The file name "MyPref" must match wherever the flag is written.
                    boolean firstTime = sharedPreferences.getBoolean("isFirstTimeApp", true);
                    m_2 navController = NavigationHelper.findNavController(inAppFragment);
                    NavTarget destination;
                    i0_2 navOptions;
                    if (firstTime) {
                        destination = androidx.compose.ui.platform.j_2.e();
                        navOptions = new i0_2(false, false, -1, false, false, 2130771996, 2130771997, -1, -1);
                    } else {
                        destination = androidx.compose.ui.platform.j_2.e();
                        navOptions = new i0_2(false, false, -1, false, false, 2130771996, 2130771997, -1, -1);
                    }
                    navController.o(destination, navOptions);
                    return;
                }
                NavigationHelper.findNavController(inAppFragment).q();
                return;
            case 3:
                GalriTixFragment galriTixFragment = (GalriTixFragment) this.target;
                int galriTixFlag = GalriTixFragment.DEFAULT_FLAG;
                j_2.f(galriTixFragment, "this$0");
                NavigationHelper.findNavController(galriTixFragment).p();
                return;
            default:
                PlansFragment plansFragment = (PlansFragment) this.target;
                int plansState = PlansFragment.DEFAULT_STATE;
                j_2.f(plansFragment, "this$0");
                NavigationHelper.findNavController(plansFragment).o(k7.a_2.d(), new i0_2(false, false, -1, false, false, 2130771996, 2130771997, -1, -1));
                return;
        }
    }
}
