package galdetro;

import android.widget.Toast;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

import databinding.FragmentAddPrescriptionsBinding;
import app.ui.listeners.AlertDialogs;
import q1.c_2;

// Handles the date range chosen in the picker
public final class DateRangeSelectedAction extends yf.k_2 implements xf.l_2 {
    public final GaldeTroFragment fragment;

    public DateRangeSelectedAction(GaldeTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object p0) {
        c_2 selection = (c_2) p0;

        Object first = selection.a;
        Object second = selection.b;

        GaldeTroFragment fragment = this.fragment;

        // Equal start and end means a one-day pick. It is rejected with a toast, and the previous
        // range and text are kept.
        if (yf.j_2.a(first, second)) {
            Toast.makeText(fragment.R(), "Select a duration of at least 1 day for your prescription.", 0).show();
        } else {
            // Both fields are set before the text is built, so the label matches what
            // SaveClickAction reads.
            fragment.createdAt = (Long) selection.a;
            fragment.tomorrowMillis = (Long) second;

            FragmentAddPrescriptionsBinding binding = fragment.binding;
            yf.j_2.c(binding);

            StringBuilder builder = new StringBuilder();
            Long startMillis = fragment.createdAt;
            // A null bound is appended as the text "null".
            builder.append(startMillis != null ? AlertDialogs.formatDate(startMillis.longValue()) : null).append(" to ");
            Long endMillis = fragment.tomorrowMillis;
            String range = builder.append(endMillis != null ? AlertDialogs.formatDate(endMillis.longValue()) : null).toString();
            binding.durationText.setText(range);
        }

        return nf.i_2.a;
    }
}
