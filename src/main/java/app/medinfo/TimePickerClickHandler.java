/*
 * Handles a tap on the medicine time field. It first drops focus from the dose field. When
 * notifications are off it prompts the user to enable them; otherwise it opens a 24-hour,
 * keyboard-mode time picker preset to the current time and passes the confirmed choice to
 * TimePickerResultListener along with the fragment. Notification state is checked on every tap, so
 * the picker only appears once notifications are enabled.
 */
package app.medinfo;

import android.app.AlertDialog;
import android.content.Context;
import android.icu.util.Calendar;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import dortaren.coroutines.NoOpCancelListener;
import dortaren.coroutines.NoOpClickListener;
import dortaren.coroutines.NoOpDismissListener;
import app.core.ui.TimePickerResultListener;
import app.ui.binding.ExtendedFormBinding;
import app.ui.listeners.AlertDialogs;
import app.ui.listeners.NoClickListener;
import app.ui.listeners.NotificationSettingsClickListener;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimePickerClickHandler extends Lambda implements Function1 {
    public final MedInfoWithPresFragment fragment;

    public TimePickerClickHandler(MedInfoWithPresFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // Asks for notifications first; otherwise opens the time picker while no reminder time is set yet.
    @Override
    public final Object invoke(Object obj) {
        ExtendedFormBinding binding = fragment.binding;
        View doseEdit = binding != null ? binding.doseEdit : null;
        // Runs before either dialog, so the dose field loses focus even when only the
        // permission prompt appears.
        if (doseEdit != null) {
            doseEdit.clearFocus();
        }
        if (!AlertDialogs.areNotificationsEnabled(fragment.requireContext())) {
            Context context = fragment.requireContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Permission Required");
            builder.setMessage("Notifications are required for medication reminders. Would you like to enable notifications?");
            // Yes goes to NotificationSettingsClickListener with the context; No wraps NoOpAction,
            // so declining just closes the dialog and no picker opens on this tap.
            builder.setPositiveButton("Yes", new NotificationSettingsClickListener(context));
            builder.setNegativeButton("No", new NoClickListener(NoOpAction.INSTANCE));
            builder.create().show();
        } else if (fragment.reminderTimes.size() < 1) {
            binding = fragment.binding;
            TextView timeEdit = binding != null ? binding.timeEdit : null;
            if (timeEdit != null) {
                // Clears any error shown on the time field before a new time is chosen.
                timeEdit.setError(null);
            }
            MaterialTimePicker.Builder pickerBuilder = new MaterialTimePicker.Builder();
            pickerBuilder.setTimeFormat(TimeFormat.CLOCK_24H);
            pickerBuilder.setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD);
            // Two separate Calendar reads: at 14:37, for example, the picker opens at hour 14,
            // minute 37; MINUTE is already 0 to 59, so the modulo leaves it unchanged.
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            pickerBuilder.setHour(hour);
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            pickerBuilder.setMinute(minute % 60);
            pickerBuilder.setTitleText("Choose medicine time");
            MaterialTimePicker picker = pickerBuilder.build();
            // getFragmentManager may return null, and then the picker is not shown, though the
            // listeners below are still attached.
            FragmentManager fragmentManager = fragment.getFragmentManager();
            if (fragmentManager != null) {
                picker.show(fragmentManager, "tag");
            }
            // The positive button hands the fragment, the value 2 and the picker itself to
            // TimePickerResultListener; the negative, cancel and dismiss listeners are each built
            // with the value 1.
            picker.addOnPositiveButtonClickListener(new TimePickerResultListener(fragment, 2, picker));
            picker.addOnNegativeButtonClickListener(new NoOpClickListener(1));
            picker.addOnCancelListener(new NoOpCancelListener(1));
            picker.addOnDismissListener(new NoOpDismissListener(1));
        }
        return Unit.INSTANCE;
    }
}
