/*
 * Handles a click on the add-time control of UpdateMedFragment by first clearing focus from the
 * dose field, then either asking the user to enable notifications or opening a 24-hour time
 * picker. The picker opens only while notifications are enabled and the fragment's adapterItems
 * list is empty. In every other case the click ends after the focus change. A picked time goes to
 * a TimePickerResultListener that holds the same fragment and picker, while the negative, cancel
 * and dismiss events get no-op listeners.
 */
package app.medicine.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.icu.util.Calendar;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import dortaren.coroutines.NoOpCancelListener;
import dortaren.coroutines.NoOpClickListener;
import dortaren.coroutines.NoOpDismissListener;
import app.ui.binding.MainScreenBinding;
import app.core.ui.TimePickerResultListener;
import app.ui.listeners.AlertDialogs;
import app.ui.listeners.NoClickListener;
import app.ui.listeners.NotificationSettingsClickListener;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddTimeClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final UpdateMedFragment fragment;

    public AddTimeClickHandler(final UpdateMedFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument, the clicked
        // View.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View it) {
        // Fails at once if called with a null view, before any UI work.
        Intrinsics.checkNotNullParameter(it, "it");
        // Drops focus from doseEdit before any dialog opens. This is skipped when the binding is
        // already null.
        MainScreenBinding binding = this.fragment.getBinding();
        if (binding != null) {
            View doseEdit = binding.doseEdit;
            if (doseEdit != null) {
                doseEdit.clearFocus();
            }
        }

        // Notifications are checked first, so no time can be added while they are off. "Yes" hands
        // the context to NotificationSettingsClickListener, and "No" takes no further action.
        if (!AlertDialogs.areNotificationsEnabled(this.fragment.requireContext())) {
            Context context = this.fragment.requireContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Permission Required");
            builder.setMessage("Notifications are required for medication reminders. Would you like to enable notifications?");
            builder.setPositiveButton("Yes", new NotificationSettingsClickListener(context));
            builder.setNegativeButton("No", new NoClickListener(NoOpAction.INSTANCE));
            builder.create().show();
        } else if (this.fragment.adapterItems.size() < 1) {
            MainScreenBinding currentBinding = this.fragment.getBinding();
            TextView timeEdit;
            if (currentBinding != null) {
                timeEdit = currentBinding.timeEdit;
            } else {
                timeEdit = null;
            }

            // Clears any error shown on timeEdit before a new time is picked.
            if (timeEdit != null) {
                // Passing null removes the error icon and message from the field.
                timeEdit.setError(null);
            }

            // Keyboard input in 24-hour format, preset to the current time. For example, at 14:37
            // the picker opens at hour 14 and minute 37.
            MaterialTimePicker.Builder pickerBuilder = new MaterialTimePicker.Builder();
            pickerBuilder.setTimeFormat(TimeFormat.CLOCK_24H);
            pickerBuilder.setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD);
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            pickerBuilder.setHour(hour);
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            // Calendar.MINUTE is already in 0–59, so the remainder leaves the value unchanged.
            pickerBuilder.setMinute(minute % 60);
            pickerBuilder.setTitleText("Choose medicine time");
            MaterialTimePicker timePicker = pickerBuilder.build();
            // When getFragmentManager returns null the picker is still built and given listeners
            // but is never shown.
            FragmentManager fragmentManager = this.fragment.getFragmentManager();
            if (fragmentManager != null) {
               timePicker.show(fragmentManager, "tag");
            }

            // The picker is passed along with the fragment, so the result listener is tied to this
            // exact instance.
            timePicker.addOnPositiveButtonClickListener(new TimePickerResultListener(this.fragment, 3, timePicker));
            timePicker.addOnNegativeButtonClickListener(new NoOpClickListener(2));
            timePicker.addOnCancelListener(new NoOpCancelListener(2));
            timePicker.addOnDismissListener(new NoOpDismissListener(2));
        }

        // Function1 requires a return value; Unit carries no information.
        return Unit.INSTANCE;
    }
}
