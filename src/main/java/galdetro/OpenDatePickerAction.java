package galdetro;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.datepicker.a_2;
import com.google.android.material.datepicker.h0_2;
import com.google.android.material.datepicker.l0_2;
import com.google.android.material.datepicker.u_2;
import com.google.android.material.datepicker.z_2;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

import app.core.ui.GaldeTroClickListener;
import app.core.ui.PrescriptionCancelListener;
import app.core.ui.PrescriptionDismissListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class OpenDatePickerAction extends yf.k_2 implements xf.l_2 {
    public final GaldeTroFragment fragment;

    public OpenDatePickerAction(GaldeTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object p0) {
        yf.j_2.f((View) p0, "it");

        GaldeTroFragment fragment = this.fragment;
        fragment.getClass();

        h0_2 selector = new h0_2();

        Calendar now = Calendar.getInstance();
        yf.j_2.e(now, "now");

        // Adds two years to now. It is passed as builder.b, so it is the last selectable date.
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(Calendar.YEAR, 2);

        Calendar maxCalendar = Calendar.getInstance();
        // One month before now, passed as builder.a. Opened mid-month, the range runs a month back
        // and 24 months forward.
        maxCalendar.add(Calendar.MONTH, -1);

        a_2.b_2 builder = new a_2.b_2();
        builder.a = maxCalendar.getTimeInMillis(); // Start date
        builder.b = minCalendar.getTimeInMillis(); // End date

        a_2 constraintsBuilderRange = builder.a();

        // Open at the selected month, else the current month, when inside the bounds
        if (constraintsBuilderRange.u == null) {
            boolean empty = selector.y().isEmpty();
            z_2 end = constraintsBuilderRange.s;
            z_2 openAt = constraintsBuilderRange.r;
            pickOpenMonth: {
                z_2 month;
                // A prior selection decides the opening month only if that month lies inside the
                // bounds. Otherwise the current month is tried.
                if (!empty) {
                    month = z_2.n((Long) selector.y().iterator().next());
                    if (month.compareTo(openAt) >= 0 && month.compareTo(end) <= 0) {
                        openAt = month;
                        break pickOpenMonth;
                    }
                }
                month = new z_2(l0_2.d());
                // If the current month is also outside, openAt keeps the value read from r.
                if (month.compareTo(openAt) >= 0 && month.compareTo(end) <= 0) {
                    openAt = month;
                }
            }
            constraintsBuilderRange.u = openAt;
        }

        u_2 dateRangePicker = new u_2<>();
        Bundle bundle = new Bundle();
        // Zero resource ids and null texts leave theme and buttons unset. The title text and its
        // resource id are both given.
        bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
        bundle.putParcelable("DATE_SELECTOR_KEY", selector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraintsBuilderRange);
        bundle.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
        bundle.putInt("TITLE_TEXT_RES_ID_KEY", 2131951795);
        bundle.putCharSequence("TITLE_TEXT_KEY", "Choose days for your treatment");
        bundle.putInt("INPUT_MODE_KEY", 0);
        bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
        bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
        // Arguments must be set before b0 shows the picker.
        dateRangePicker.V(bundle);

        new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

        // Only E0 receives the range handler. The F0, G0 and H0 listeners are built with argument
        // 1.
        dateRangePicker.E0.add(new FunctionCallbackAdapter(new DateRangeSelectedAction(fragment)));

        dateRangePicker.F0.add(new GaldeTroClickListener(1));
        dateRangePicker.G0.add(new PrescriptionCancelListener(1));
        dateRangePicker.H0.add(new PrescriptionDismissListener(1));

        // Show the date range picker
        dateRangePicker.b0(fragment.g(), dateRangePicker.toString());

        return nf.i_2.a;
    }
}
