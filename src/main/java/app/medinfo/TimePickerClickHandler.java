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

    public TimePickerClickHandler(MedInfoWithPresFragment medInfoWithPresFragment) {
        super(1);
        this.fragment = medInfoWithPresFragment;
    }

    // Asks for notifications first; otherwise opens the time picker while no reminder time is set yet.
    @Override
    public final Object invoke(Object obj) {
        MedInfoWithPresFragment medInfoWithPresFragment = this.fragment;
        ExtendedFormBinding extendedFormBinding = medInfoWithPresFragment.binding;
        View quantityEdit = extendedFormBinding != null ? extendedFormBinding.doseEdit : null;
        // Runs before either dialog, so the quantity field loses focus even when only the
        // permission prompt appears.
        if (quantityEdit != null) {
            quantityEdit.clearFocus();
        }
        if (!AlertDialogs.areNotificationsEnabled(medInfoWithPresFragment.requireContext())) {
            Context requireContext = medInfoWithPresFragment.requireContext();
            NoOpAction noOpAction = NoOpAction.INSTANCE;
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext);
            builder.setTitle("Permission Required");
            builder.setMessage("Notifications are required for medication reminders. Would you like to enable notifications?");
            builder.setPositiveButton("Yes", new NotificationSettingsClickListener(requireContext));
            builder.setNegativeButton("No", new NoClickListener(noOpAction));
            builder.create().show();
        } else if (medInfoWithPresFragment.reminderTimes.size() < 1) {
            ExtendedFormBinding extendedFormBinding2 = medInfoWithPresFragment.binding;
            TextView textView = extendedFormBinding2 != null ? extendedFormBinding2.timeEdit : null;
            if (textView != null) {
                // Clears any error shown on the memo field before a new time is chosen.
                textView.setError(null);
            }
            MaterialTimePicker.Builder pickerBuilder = new MaterialTimePicker.Builder();
            pickerBuilder.setTimeFormat(TimeFormat.CLOCK_24H);
            pickerBuilder.setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD);
            // The picker starts at the current time. At 14:37 it opens on hour 14 and minute 37; %
            // 60 keeps the minute within 0 to 59.
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            pickerBuilder.setHour(hour);
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            pickerBuilder.setMinute(minute % 60);
            pickerBuilder.setTitleText("Choose medicine time");
            MaterialTimePicker picker = pickerBuilder.build();
            FragmentManager fragmentManager = medInfoWithPresFragment.getFragmentManager();
            // With no FragmentManager the picker is not shown, but the listeners below are still
            // attached.
            if (fragmentManager != null) {
                picker.show(fragmentManager, "tag");
            }
            // The result listener is created with variant 2 and holds the picker that produced the
            // time.
            picker.addOnPositiveButtonClickListener(new TimePickerResultListener(medInfoWithPresFragment, 2, picker));
            picker.addOnNegativeButtonClickListener(new NoOpClickListener(1));
            picker.addOnCancelListener(new NoOpCancelListener(1));
            picker.addOnDismissListener(new NoOpDismissListener(1));
        }
        return Unit.INSTANCE;
    }
}
