package app.dialogs;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dradaLin.DradaLinFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import dradaLin.updates.DradaLinFragmentArgs;
import app.ui.binding.ExtendedFormBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.MainScreenBinding;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.ViewUtils;

import java.util.ArrayList;

/**
 * Click handler shared by several dialogs and screens; {@code actionId} selects what a click does.
 */
public final class FragmentNavListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 7 have their own case, and anything else falls to
     * the default branch, which expects an UpdateMedFragment.
     */
    public final int actionId;
    /**
     * Cast to a type fixed by actionId; pairing an id with the wrong owner throws
     * ClassCastException.
     */
    public final View.OnCreateContextMenuListener target;

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ToggleConfirmDialog toggleConfirmDialog = (ToggleConfirmDialog) this.target;
                Intrinsics.checkNotNullParameter(toggleConfirmDialog, "this$0");
                // The callback runs before dismiss. If onConfirm throws, the dialog stays open.
                toggleConfirmDialog.onConfirm.invoke();
                toggleConfirmDialog.dismiss();
                return;
            case 1:
                ExitDialog exitAppDialog = (ExitDialog) this.target;
                int i = ExitDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(exitAppDialog, "this$0");
                Activity activity = exitAppDialog.activity;
                Intrinsics.checkNotNullParameter(activity, "context");
                // Mode 0 is MODE_PRIVATE, the same "MyPref" file under the same key that is reset
                // below.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPref", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
                // Written to disk before the process is killed, so the next launch reads
                // isFirstTimeOnResumeCalled as false.
                sharedPreferences.edit().putBoolean("isFirstTimeOnResumeCalled", false).commit();
                // Closes the activities in this task and removes the task from recents.
                // System.exit then ends the process.
                activity.finishAffinity();
                activity.finishAndRemoveTask();
                System.exit(0);
                // System.exit does not return. The throw keeps this case from falling through into
                // case 2.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 2:
                DortaRenFragment dortaRenFragment = (DortaRenFragment) this.target;
                int i2 = DortaRenFragment.initialValue;
                Intrinsics.checkNotNullParameter(dortaRenFragment, "this$0");
                ArrayList<Integer> arrayList = dortaRenFragment.selectedDays;
                // Boxed so that remove(Object) deletes the value 3 and not the element at index 3.
                Integer num = 3;
                boolean z = arrayList != null && true == arrayList.contains(num);
                int i3 = 2131034153;
                // Toggles id 3 and restyles the option-three row. A null list still gets the
                // selected styling in the else path.
                if (z) {
                    if (arrayList != null) {
                        arrayList.remove(num);
                    }
                    FormScreenBinding formBinding = dortaRenFragment.binding;
                    View view2 = formBinding != null ? formBinding.tuesdayLayout : null;
                    if (view2 != null) {
                        view2.setBackgroundResource(2131165361);
                    }
                    FormScreenBinding formBinding2 = dortaRenFragment.binding;
                    TextView textView = formBinding2 != null ? formBinding2.tuesdayText : null;
                    // Without the label only the background is updated.
                    if (textView == null) {
                        return;
                    }
                    textView.setTextColor(ContextCompat.getColor(dortaRenFragment.requireContext(), i3));
                    return;
                }
                if (arrayList != null) {
                    arrayList.add(num);
                }
                FormScreenBinding formBinding3 = dortaRenFragment.binding;
                View view3 = formBinding3 != null ? formBinding3.tuesdayLayout : null;
                if (view3 != null) {
                    view3.setBackgroundResource(2131165360);
                }
                FormScreenBinding formBinding4 = dortaRenFragment.binding;
                TextView textView2 = formBinding4 != null ? formBinding4.tuesdayText : null;
                if (textView2 == null) {
                    return;
                }
                i3 = 2131034920;
                textView2.setTextColor(ContextCompat.getColor(dortaRenFragment.requireContext(), i3));
                return;
            case 3:
                MedicinesFragment medicinesFragment = (MedicinesFragment) this.target;
                Intrinsics.checkNotNullParameter(medicinesFragment, "this$0");
                NavController findNavController = NavHostFragment.findNavController(medicinesFragment);
                // Same options and showInter flag as action 6, but with a different destination.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(2130771996).setExitAnim(2130771997).build();
                Bundle bundle = new Bundle();
                // Tells the destination not to show its interstitial for this navigation.
                bundle.putBoolean("showInter", false);
                findNavController.navigate(2131296336, bundle, navOptions);
                return;
            case 4:
                MedInfoWithPresFragment medInfoWithPresFragment = (MedInfoWithPresFragment) this.target;
                int i4 = MedInfoWithPresFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(medInfoWithPresFragment, "this$0");
                // Same toggle pattern for day number 2, on the option-two layout and quantity
                // label.
                ArrayList<Integer> arrayList2 = medInfoWithPresFragment.dayNumbers;
                Integer num2 = 2;
                boolean z2 = arrayList2 != null && true == arrayList2.contains(num2);
                int i5 = 2131034153;
                if (z2) {
                    if (arrayList2 != null) {
                        arrayList2.remove(num2);
                    }
                    ExtendedFormBinding extendedFormBinding = medInfoWithPresFragment.binding;
                    View view4 = extendedFormBinding != null ? extendedFormBinding.mondayLayout : null;
                    if (view4 != null) {
                        view4.setBackgroundResource(2131165361);
                    }
                    ExtendedFormBinding extendedFormBinding2 = medInfoWithPresFragment.binding;
                    TextView textView3 = extendedFormBinding2 != null ? extendedFormBinding2.mondayText : null;
                    if (textView3 == null) {
                        return;
                    }
                    textView3.setTextColor(ContextCompat.getColor(medInfoWithPresFragment.requireContext(), i5));
                    return;
                }
                if (arrayList2 != null) {
                    arrayList2.add(num2);
                }
                ExtendedFormBinding extendedFormBinding3 = medInfoWithPresFragment.binding;
                View view5 = extendedFormBinding3 != null ? extendedFormBinding3.mondayLayout : null;
                if (view5 != null) {
                    view5.setBackgroundResource(2131165360);
                }
                ExtendedFormBinding extendedFormBinding4 = medInfoWithPresFragment.binding;
                TextView textView4 = extendedFormBinding4 != null ? extendedFormBinding4.mondayText : null;
                if (textView4 == null) {
                    return;
                }
                i5 = 2131034920;
                textView4.setTextColor(ContextCompat.getColor(medInfoWithPresFragment.requireContext(), i5));
                return;
            case 5:
                DradaLinFragment dradaLinFragment = (DradaLinFragment) this.target;
                int i6 = DradaLinFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(dradaLinFragment, "this$0");
                v70 v70Var = MainActivity.adManager;
                if (v70Var != null) {
                    // Here the ad event is recorded before navigating, the reverse of the back
                    // action in ContextActionListener.
                    v70Var.h("2_dradaLin_edit");
                }
                NavController findNavController2 = NavHostFragment.findNavController(dradaLinFragment);
                NavArgsLazy viewModelLazy = dradaLinFragment.navArgs;
                // Both reads come from the same lazily created state: db_id gets the prescription id
                // and position its place in the list.
                DradaLinFragmentArgs state = (DradaLinFragmentArgs) viewModelLazy.getValue();
                DradaLinFragmentArgs state2 = (DradaLinFragmentArgs) viewModelLazy.getValue();
                // Unlike actions 3 and 6, this navigation sets its own pop-up target and flag and
                // uses no animations.
                NavOptions navOptions2 = new NavOptions.Builder().setPopUpTo(2131296901, true).build();
                Bundle bundle2 = new Bundle();
                // "update" marks the destination as editing an existing prescription rather than
                // adding one.
                bundle2.putString("type", "update");
                bundle2.putInt("db_id", state.prescriptionId);
                bundle2.putInt("position", state2.position);
                findNavController2.navigate(2131296351, bundle2, navOptions2);
                return;
            case 6:
                RemindersFragment remindersFragment = (RemindersFragment) this.target;
                Intrinsics.checkNotNullParameter(remindersFragment, "this$0");
                NavController findNavController3 = NavHostFragment.findNavController(remindersFragment);
                NavOptions navOptions3 = new NavOptions.Builder().setEnterAnim(2130771996).setExitAnim(2130771997).build();
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("showInter", false);
                findNavController3.navigate(2131296360, bundle3, navOptions3);
                return;
            case 7:
                SplashFragment splashFragment = (SplashFragment) this.target;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // Built on every click, including clicks that the debounce below ignores.
                SplashFragment.RetryAction retryAction = new SplashFragment.RetryAction(splashFragment);
                // ignores clicks that come less than 1.5 s after the last accepted one
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime >= 1500L) {
                    // The timestamp is updated before invoke, so a second click while the retry is
                    // running is still inside the window. lastClickTime is static and shared with
                    // every other caller of ViewUtils.
                    ViewUtils.lastClickTime = SystemClock.elapsedRealtime();
                    retryAction.invoke();
                }
                return;
            default:
                // Toggles id 1 in selectedIds and restyles the option-one row of the update
                // screen.
                UpdateMedFragment updateMedFragment = (UpdateMedFragment) this.target;
                int i9 = UpdateMedFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(updateMedFragment, "this$0");
                ArrayList<Integer> arrayList3 = updateMedFragment.selectedIds;
                // Boxed so that remove(Object) deletes the value 1, not the first element.
                Integer num3 = 1;
                boolean z3 = arrayList3 != null && true == arrayList3.contains(num3);
                int i10 = 2131034153;
                if (z3) {
                    if (arrayList3 != null) {
                        arrayList3.remove(num3);
                    }
                    MainScreenBinding mainScreenBinding = updateMedFragment.getBinding();
                    View view6 = mainScreenBinding != null ? mainScreenBinding.sundayLayout : null;
                    if (view6 != null) {
                        view6.setBackgroundResource(2131165361);
                    }
                    MainScreenBinding mainScreenBinding2 = updateMedFragment.getBinding();
                    TextView textView5 = mainScreenBinding2 != null ? mainScreenBinding2.sundayText : null;
                    if (textView5 == null) {
                        return;
                    }
                    textView5.setTextColor(ContextCompat.getColor(updateMedFragment.requireContext(), i10));
                    return;
                }
                if (arrayList3 != null) {
                    arrayList3.add(num3);
                }
                MainScreenBinding mainScreenBinding3 = updateMedFragment.getBinding();
                View view7 = mainScreenBinding3 != null ? mainScreenBinding3.sundayLayout : null;
                if (view7 != null) {
                    view7.setBackgroundResource(2131165360);
                }
                MainScreenBinding mainScreenBinding4 = updateMedFragment.getBinding();
                TextView textView6 = mainScreenBinding4 != null ? mainScreenBinding4.sundayText : null;
                if (textView6 == null) {
                    return;
                }
                i10 = 2131034920;
                textView6.setTextColor(ContextCompat.getColor(updateMedFragment.requireContext(), i10));
                return;
        }
    }

    /**
     * The owner is typed as OnCreateContextMenuListener only so that dialogs and fragments can
     * share one field.
     */
    public FragmentNavListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.actionId = i;
        this.target = onCreateContextMenuListener;
    }
}
