/*
 * Handles the save click on the medicine form: it checks the fragment's form fields, selected days
 * and time list, then either saves the medicine or reports the first problem it finds. Each click
 * first hands a fixed tag to MainActivity.adManager's h method when adManager is set. It then
 * draws a fresh random medId on the fragment, which saveMedicine later receives. On Android 12 and
 * up, saving also needs the exact-alarm permission; without it, the settings screen is launched
 * through the fragment's resultLauncher and this click saves nothing. All state that is read or
 * written lives on the fragment.
 */
package dortaren.coroutines;

import android.app.AlarmManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.FormScreenBinding;
import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class SaveClickListener extends Lambda implements Function1 {
    public final DortaRenFragment fragment;

    public SaveClickListener(DortaRenFragment dortaRenFragment) {
        // Arity 1: the listener is called as a one-argument function that receives the clicked
        // View.
        super(1);
        this.fragment = dortaRenFragment;
    }

    @Override
    public final Object invoke(Object view) {
        String permissionLog;
        EditText editText;
        String error;
        EditText editText2;
        Intrinsics.checkNotNullParameter((View) view, "it");
        v70 adManager = MainActivity.adManager;
        if (adManager != null) {
            adManager.h("2_dortaRen_done");
        }
        DortaRenFragment dortaRenFragment = this.fragment;
        // nextInt(0, 9999) excludes its upper bound, so medId falls in 0..9998. A new id is drawn
        // on every click, even when validation then fails.
        dortaRenFragment.medId = Random.Default.nextInt(0, 9999);
        ArrayList<Integer> selectedDays = dortaRenFragment.selectedDays;
        // A null selectedDays counts as zero days, which sends control straight to the error path.
        int size = selectedDays != null ? selectedDays.size() : 0;
        ArrayList timesList = dortaRenFragment.timesList;
        TextView textView = null;
        Editable editable = null;
        // The success path needs all of the following: at least one day, a name that is not blank
        // after trimming, at least one time, a non-empty total, a non-empty dose, total > 0, and 0
        // < dose <= total. Any check that fails falls through to the error reporting below.
        if (size > 0) {
            FormScreenBinding formScreenBinding = dortaRenFragment.binding;
            if (StringsKt.trim(String.valueOf((formScreenBinding == null || (editText2 = formScreenBinding.medicineNameEdit) == null) ? null : editText2.getText())).toString().length() != 0 && timesList.size() > 0) {
                FormScreenBinding formScreenBinding2 = dortaRenFragment.binding;
                if (!(String.valueOf((formScreenBinding2 == null || (editText = formScreenBinding2.totalEdit) == null) ? null : editText.getText()).length() == 0)) {
                    FormScreenBinding formScreenBinding3 = dortaRenFragment.binding;
                    if (!(String.valueOf((formScreenBinding3 == null || (editText2 = formScreenBinding3.doseEdit) == null) ? null : editText2.getText()).length() == 0)) {
                        FormScreenBinding formScreenBinding4 = dortaRenFragment.binding;
                        // The fields take digits only, nine at most (their layout's maxLength), so
                        // parseInt always gets a whole number within int range.
                        int totalPills = Integer.parseInt(String.valueOf((formScreenBinding4 == null || (editText = formScreenBinding4.totalEdit) == null) ? null : editText.getText()));
                        if (totalPills > 0) {
                            FormScreenBinding formScreenBinding5 = dortaRenFragment.binding;
                            if (formScreenBinding5 != null && (editText2 = formScreenBinding5.doseEdit) != null) {
                                editable = editText2.getText();
                            }
                            int dosePills = Integer.parseInt(String.valueOf(editable));
                            // Example: total 10 with dose 2 passes. Dose 12 or dose 0 fails here
                            // and goes to the error path.
                            if (dosePills > 0 && dosePills <= totalPills) {
                                // Android 12+ needs the exact-alarm permission before alarms can be scheduled
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    FragmentActivity activity = dortaRenFragment.requireActivity();
                                    Object service = ContextCompat.getSystemService(activity, AlarmManager.class);
                                    // Throws if no AlarmManager can be obtained from the activity.
                                    Intrinsics.checkNotNull(service);
                                    AlarmManager alarmManager = (AlarmManager) service;
                                    Log.e("alarm", "checking for exact alarm permission");
                                    boolean canScheduleExactAlarms = alarmManager.canScheduleExactAlarms();
                                    permissionLog = "permission already granted";
                                    if (!canScheduleExactAlarms) {
                                        Log.e("alarm", "request permission");
                                        Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                                        // The data URI names the package for which the exact-alarm
                                        // settings screen is opened.
                                        intent.setData(Uri.fromParts("package", "com.quasatra.Medtracker.pillalarm.pillcounter.free.new", null));
                                        dortaRenFragment.resultLauncher.launch(intent);
                                        return Unit.INSTANCE;
                                    }
                                } else {
                                    permissionLog = "no need to request permission";
                                }
                                Log.e("alarm", permissionLog);
                                // saveMedicine receives the id drawn at the top of this call,
                                // which is also kept on the fragment.
                                dortaRenFragment.saveMedicine(dortaRenFragment.medId);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
            }
        }
        // The input is not valid: report the first problem found
        FormScreenBinding formScreenBinding6 = dortaRenFragment.binding;
        // The error checks run in a different order from the success checks: name, total, dose,
        // times, days, then the numeric ranges. So when several problems exist, the earliest of
        // these decides the message.
        if (StringsKt.trim(String.valueOf((formScreenBinding6 == null || (editText = formScreenBinding6.medicineNameEdit) == null) ? null : editText.getText())).toString().length() == 0) {
            FormScreenBinding formScreenBinding7 = dortaRenFragment.binding;
            if (formScreenBinding7 != null) {
                // textView starts null and is only set from a non-null binding, so with no binding
                // no field error is shown.
                textView = formScreenBinding7.medicineNameEdit;
            }
            if (textView != null) {
                error = "Medicine Name is required";
                textView.setError(error);
            }
        } else {
            FormScreenBinding formScreenBinding8 = dortaRenFragment.binding;
            if (String.valueOf((formScreenBinding8 == null || (editText2 = formScreenBinding8.totalEdit) == null) ? null : editText2.getText()).length() == 0) {
                FormScreenBinding formScreenBinding9 = dortaRenFragment.binding;
                if (formScreenBinding9 != null) {
                    textView = formScreenBinding9.totalEdit;
                }
                if (textView != null) {
                    error = "Please Enter the total number of medicines in the prescription.";
                    textView.setError(error);
                }
            } else {
                FormScreenBinding formScreenBinding10 = dortaRenFragment.binding;
                if (String.valueOf((formScreenBinding10 == null || (editText = formScreenBinding10.doseEdit) == null) ? null : editText.getText()).length() == 0) {
                    FormScreenBinding formScreenBinding11 = dortaRenFragment.binding;
                    if (formScreenBinding11 != null) {
                        textView = formScreenBinding11.doseEdit;
                    }
                    if (textView != null) {
                        error = "Enter the number of medicines to take at each dose.";
                        textView.setError(error);
                    }
                } else if (timesList.size() <= 0) {
                    FormScreenBinding formScreenBinding12 = dortaRenFragment.binding;
                    if (formScreenBinding12 != null) {
                        textView = formScreenBinding12.timeEdit;
                    }
                    if (textView != null) {
                        error = "Please Enter Med Time";
                        textView.setError(error);
                    }
                } else if ((selectedDays != null ? selectedDays.size() : 0) <= 0) {
                    Toast.makeText(dortaRenFragment.requireContext(), "Please Select A Day first", Toast.LENGTH_SHORT).show();
                } else {
                    FormScreenBinding formScreenBinding13 = dortaRenFragment.binding;
                    // Reached only when every field and list is filled. A total below 1 gets the
                    // generic toast and no field error.
                    if (Integer.parseInt(String.valueOf((formScreenBinding13 == null || (editText2 = formScreenBinding13.totalEdit) == null) ? null : editText2.getText())) >= 1) {
                        FormScreenBinding formScreenBinding14 = dortaRenFragment.binding;
                        if (Integer.parseInt(String.valueOf((formScreenBinding14 == null || (editText = formScreenBinding14.doseEdit) == null) ? null : editText.getText())) >= 1) {
                            FormScreenBinding formScreenBinding15 = dortaRenFragment.binding;
                            int parseInt = Integer.parseInt(String.valueOf((formScreenBinding15 == null || (editText2 = formScreenBinding15.totalEdit) == null) ? null : editText2.getText()));
                            FormScreenBinding formScreenBinding16 = dortaRenFragment.binding;
                            // Example: total 10 with dose 12 gives 10 < 12, so a toast and an
                            // error on doseEdit. Dose 0 with total 10 instead fails the dose >= 1
                            // check above and gets the generic toast.
                            if (parseInt < Integer.parseInt(String.valueOf((formScreenBinding16 == null || (editText = formScreenBinding16.doseEdit) == null) ? null : editText.getText()))) {
                                Toast.makeText(dortaRenFragment.requireContext(), "Dose exceeds prescription pills. Please adjust.", Toast.LENGTH_SHORT).show();
                                FormScreenBinding formScreenBinding17 = dortaRenFragment.binding;
                                if (formScreenBinding17 != null) {
                                    textView = formScreenBinding17.doseEdit;
                                }
                                if (textView != null) {
                                    error = "Dose exceeds prescription pills. Please adjust.";
                                    textView.setError(error);
                                }
                            }
                        } else {
                            Toast.makeText(dortaRenFragment.requireContext(), "Please enter a valid number for pills and dose.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(dortaRenFragment.requireContext(), "Please enter a valid number for pills and dose.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
