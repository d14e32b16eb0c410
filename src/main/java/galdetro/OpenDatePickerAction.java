package galdetro;

import android.view.View;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

import app.core.ui.GaldeTroClickListener;
import app.core.ui.PrescriptionCancelListener;
import app.core.ui.PrescriptionDismissListener;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDatePickerAction extends Lambda implements Function1 {
    public final GaldeTroFragment fragment;

    public OpenDatePickerAction(GaldeTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");

        GaldeTroFragment fragment = this.fragment;

        Calendar now = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(now, "now");

        // Adds two years to now. It is passed as setEnd, so it is the last selectable date.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.YEAR, 2);

        Calendar startCalendar = Calendar.getInstance();
        // One month before now, passed as setStart. Opened mid-month, the range runs a month back
        // and 24 months forward.
        startCalendar.add(Calendar.MONTH, -1);

        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        builder.setStart(startCalendar.getTimeInMillis()); // Start date
        builder.setEnd(endCalendar.getTimeInMillis()); // End date

        CalendarConstraints constraints = builder.build();

        // The builder opens the picker at the current month when it lies inside the bounds.
        MaterialDatePicker dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setCalendarConstraints(constraints)
                .setTitleText("Choose days for your treatment")
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .build();

        // Only the positive listener receives the range handler. The negative, cancel and dismiss
        // listeners are built with argument 1.
        dateRangePicker.addOnPositiveButtonClickListener(new FunctionCallbackAdapter(new DateRangeSelectedAction(fragment)));

        dateRangePicker.addOnNegativeButtonClickListener(new GaldeTroClickListener(1));
        dateRangePicker.addOnCancelListener(new PrescriptionCancelListener(1));
        dateRangePicker.addOnDismissListener(new PrescriptionDismissListener(1));

        // Show the date range picker
        dateRangePicker.show(fragment.getChildFragmentManager(), dateRangePicker.toString());

        return Unit.INSTANCE;
    }
}
