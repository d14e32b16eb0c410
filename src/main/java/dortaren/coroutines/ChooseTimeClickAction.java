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

/**
 * Opens the time picker, but only when notifications are enabled and no time is chosen yet.
 */
public final class ChooseTimeClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final DortaRenFragment fragment;

    public ChooseTimeClickAction(DortaRenFragment dortaRenFragment) {
        super(1);
        this.fragment = dortaRenFragment;
    }

    @Override
    public final Unit invoke(View view) {
        TextView textView;
        View view2;
        Intrinsics.checkNotNullParameter(view, "it");
        DortaRenFragment dortaRenFragment = this.fragment;
        FormScreenBinding formScreenBinding = dortaRenFragment.binding;
        // Focus leaves the quantity field before any dialog appears.
        if (formScreenBinding != null && (view2 = formScreenBinding.quantityEdit) != null) {
            view2.clearFocus();
        }
        // Reminders rely on notifications, so without them the user is offered the settings and no
        // picker opens.
        if (!AlertDialogs.areNotificationsEnabled(dortaRenFragment.requireContext())) {
            Context contextRequireContext = dortaRenFragment.requireContext();
            NoOpAction noOpAction = NoOpAction.INSTANCE;
            AlertDialog.Builder builder = new AlertDialog.Builder(contextRequireContext);
            builder.setTitle("Permission Required");
            builder.setMessage("Notifications are required for medication reminders. Would you like to enable notifications?");
            builder.setPositiveButton("Yes", new NotificationSettingsClickListener(contextRequireContext));
            builder.setNegativeButton("No", new NoClickListener(noOpAction));
            AlertDialog alertDialogCreate = builder.create();
            alertDialogCreate.show();
        } else if (dortaRenFragment.timesList.size() < 1) {
            FormScreenBinding formScreenBinding2 = dortaRenFragment.binding;
            if (formScreenBinding2 != null) {
                textView = formScreenBinding2.memoEdit;
            } else {
                textView = null;
            }
            if (textView != null) {
                // Clears any earlier error shown on the memo field.
                textView.setError(null);
            }
            // A 24-hour clock with keyboard entry.
            MaterialTimePicker.Builder timeFormat = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H);
            timeFormat.setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD);
            // The picker opens on the current time, for example 14:05.
            timeFormat.setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            timeFormat.setMinute(Calendar.getInstance().get(Calendar.MINUTE));
            timeFormat.setTitleText("Choose medicine time");
            MaterialTimePicker materialTimePickerBuild = timeFormat.build();
            FragmentManager parentFragmentManager = dortaRenFragment.getFragmentManager();
            // With no fragment manager the picker is never shown, though its listeners are still
            // attached.
            if (parentFragmentManager != null) {
                materialTimePickerBuild.show(parentFragmentManager, "tag");
            }
            // Only the positive button acts. Mode 0 of each no-op listener marks this fragment.
            materialTimePickerBuild.addOnPositiveButtonClickListener(new TimePickerResultListener(dortaRenFragment, 1, materialTimePickerBuild));
            materialTimePickerBuild.addOnNegativeButtonClickListener(new NoOpClickListener(0));
            materialTimePickerBuild.addOnCancelListener(new NoOpCancelListener(0));
            materialTimePickerBuild.addOnDismissListener(new NoOpDismissListener(0));
        }
        return Unit.INSTANCE;
    }
}
