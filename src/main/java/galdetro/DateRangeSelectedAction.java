/*
 * Receives the Pair of start and end millis chosen in the date range picker. A single-day pick is
 * rejected with a toast; otherwise both values are stored on the fragment and shown as text.
 */
package galdetro;

import android.widget.Toast;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

import databinding.FragmentAddPrescriptionsBinding;
import app.ui.listeners.AlertDialogs;
import androidx.core.util.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Handles the date range chosen in the picker
public final class DateRangeSelectedAction extends Lambda implements Function1 {
    public final GaldeTroFragment fragment;

    public DateRangeSelectedAction(GaldeTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object picked) {
        Pair selection = (Pair) picked;

        Object first = selection.first;
        Object second = selection.second;

        GaldeTroFragment fragment = this.fragment;

        // A range whose start equals its end, such as the same day tapped twice, is rejected and
        // nothing on the fragment changes.
        if (Intrinsics.areEqual(first, second)) {
            Toast.makeText(fragment.requireContext(), "Select a duration of at least 1 day for your prescription.", Toast.LENGTH_SHORT).show();
        } else {
            // createdAt and tomorrowMillis are the fields SaveClickAction later reads as the start
            // and end of a new prescription.
            fragment.createdAt = (Long) selection.first;
            fragment.tomorrowMillis = (Long) second;

            FragmentAddPrescriptionsBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);

            StringBuilder builder = new StringBuilder();
            Long startMillis = fragment.createdAt;
            // Each side falls back to null, which StringBuilder appends as the text "null". For
            // example, a missing end gives "<start date> to null".
            builder.append(startMillis != null ? AlertDialogs.formatDate(startMillis.longValue()) : null).append(" to ");
            Long endMillis = fragment.tomorrowMillis;
            String range = builder.append(endMillis != null ? AlertDialogs.formatDate(endMillis.longValue()) : null).toString();
            binding.durationText.setText(range);
        }

        return Unit.INSTANCE;
    }
}
