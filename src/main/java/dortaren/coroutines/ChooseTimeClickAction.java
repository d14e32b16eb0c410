/*
 * Handles a tap on the form's time field by first taking focus off the dose field, then either
 * asking the user to turn on notifications or opening a 24-hour time picker. The picker opens only
 * when notifications are enabled and the fragment's timesList is still empty. The chosen time goes
 * to TimePickerResultListener with mode 1, and the picker's other callbacks are no-op listeners
 * with mode 0.
 */
package dortaren.coroutines;

import android.app.AlertDialog;
import android.content.Context;
import android.icu.util.Calendar;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ui.binding.FormScreenBinding;
import app.core.ui.TimePickerResultListener;
import app.ui.listeners.AlertDialogs;
import app.ui.listeners.NotificationSettingsClickListener;
import app.ui.listeners.NoClickListener;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final DortaRenFragment fragment;

    public ChooseTimeClickAction(DortaRenFragment dortaRenFragment) {
        super(1);
        this.fragment = dortaRenFragment;
    }

    @Override
    public final Unit invoke(View view) {
        TextView textView;
        View doseEdit;
        Intrinsics.checkNotNullParameter(view, "it");
        DortaRenFragment dortaRenFragment = this.fragment;
        FormScreenBinding formScreenBinding = dortaRenFragment.binding;
        // Focus leaves the dose field before any dialog opens; a missing binding or view skips
        // this step.
        if (formScreenBinding != null && (doseEdit = formScreenBinding.doseEdit) != null) {
            doseEdit.clearFocus();
        }
        // When notifications are off, no picker is shown at all; instead a dialog's Yes button
        // goes through NotificationSettingsClickListener and its No button runs NoOpAction.
        if (!AlertDialogs.areNotificationsEnabled(dortaRenFragment.requireContext())) {
            Context context = dortaRenFragment.requireContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Permission Required");
            builder.setMessage("Notifications are required for medication reminders. Would you like to enable notifications?");
            builder.setPositiveButton("Yes", new NotificationSettingsClickListener(context));
            builder.setNegativeButton("No", new NoClickListener(NoOpAction.INSTANCE));
            builder.create().show();
        } else if (dortaRenFragment.timesList.size() < 1) {
            FormScreenBinding formScreenBinding2 = dortaRenFragment.binding;
            if (formScreenBinding2 != null) {
                textView = formScreenBinding2.timeEdit;
            } else {
                textView = null;
            }
            // Any earlier validation error on the time field is cleared before the picker opens.
            if (textView != null) {
                textView.setError(null);
            }
            // A 24-hour clock with keyboard entry.
            MaterialTimePicker.Builder pickerBuilder = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H);
            pickerBuilder.setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD);
            // The picker opens on the current time, for example 14:05.
            pickerBuilder.setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            pickerBuilder.setMinute(Calendar.getInstance().get(Calendar.MINUTE));
            pickerBuilder.setTitleText("Choose medicine time");
            MaterialTimePicker timePicker = pickerBuilder.build();
            FragmentManager parentFragmentManager = dortaRenFragment.getFragmentManager();
            // getFragmentManager can return null when the fragment is detached; the picker is then
            // not shown, but the listeners below are still added to it.
            if (parentFragmentManager != null) {
                timePicker.show(parentFragmentManager, "tag");
            }
            timePicker.addOnPositiveButtonClickListener(new TimePickerResultListener(dortaRenFragment, 1, timePicker));
            // Mode 0 on the three no-op listeners selects their DortaRenFragment branch, which
            // does nothing.
            timePicker.addOnNegativeButtonClickListener(new NoOpClickListener(0));
            timePicker.addOnCancelListener(new NoOpCancelListener(0));
            timePicker.addOnDismissListener(new NoOpDismissListener(0));
        }
        return Unit.INSTANCE;
    }
}
