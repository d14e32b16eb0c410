package app.dialogs;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines.AddMedFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.inappfragment.InAppFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment;

import id.InAppViewModel;
import id.NavTarget;
import n2.i0_2;
import n2.m_2;
import navigation.NavigationHelper;
import yf.j_2;

/**
 * Same dispatch pattern as the other listeners, with a (target, kind) constructor. Each case casts
 * target, and any kind above 3 is handled as a PlansFragment.
 */
public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener runs.
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public DialogClickListener(View.OnCreateContextMenuListener state, int id) {
        this.kind = id;
        this.target = state;
    }

    @Override
    public final void onClick(View state) {
        switch (this.kind) {
            case 0:
                // Dismisses without invoking dismissCallback; FragmentClickListener kind 0 is the
                // variant that runs it first.
                Dialog dialog = (ActionDialog) this.target;
                j_2.f(dialog, "this$0");
                dialog.dismiss();
                return;
            case 1:
                OptionDialog optionDialog = (OptionDialog) this.target;
                int defaultOption = OptionDialog.DEFAULT_OPTION;
                j_2.f(optionDialog, "this$0");
                // The listener receives "edit" before the dialog closes.
                optionDialog.listener.onSelected("edit");
                optionDialog.dismiss();
                return;
            case 2:
                AddMedFragment addMedFragment = (AddMedFragment) this.target;
                int addMedInitial = AddMedFragment.INITIAL_STATE;
                j_2.f(addMedFragment, "this$0");
                // Here navigation runs before the event is logged. When MainActivity.adManager is
                // null, only the logging is skipped.
                NavigationHelper.findNavController(addMedFragment).q();
                v70 eventLogger = MainActivity.adManager;
                if (eventLogger != null) {
                    eventLogger.h("2_addMedBack_btn");
                    return;
                }
                return;
            case 3:
                InAppFragment inAppFragment = (InAppFragment) this.target;
                int inAppCounter = InAppFragment.defaultCounter;
                j_2.f(inAppFragment, "this$0");
                // Mirrors FragmentClickListener kind 2, including the "MyPref"/"isFirstTimeApp"
                // read that defaults to true.
                if (j_2.a(((InAppViewModel) inAppFragment.viewModelLazy.getValue()).route, "splash")) {
                    SharedPreferences sharedPreferences = inAppFragment.R().getSharedPreferences("MyPref", 0);
                    j_2.e(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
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
            default:
                PlansFragment plansFragment = (PlansFragment) this.target;
                int plansState = PlansFragment.DEFAULT_STATE;
                j_2.f(plansFragment, "this$0");
                NavigationHelper.findNavController(plansFragment).o(k7.a_2.d(), new i0_2(false, false, -1, false, false, 2130771996, 2130771997, -1, -1));
                return;
        }
    }
}
