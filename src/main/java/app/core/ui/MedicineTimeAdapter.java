/*
 * Lists a medicine's dose times, followed by one trailing row for adding another time. The times
 * list is shared state: each row shows its entry formatted by AlertDialogs.formatTime. Tapping a
 * row opens a 24-hour time picker whose positive button hands off to TimePickedListener, which
 * writes the picked hour and minute back into the same list and refreshes the adapter. Binding the
 * trailing row also reports, through emptyCallback or addCallback, whether the list is empty, so
 * those callbacks fire again on every rebind, including the one after each time change.
 */
package app.core.ui;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import android.icu.util.Calendar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import app.model.MedicineTime;
import app.ui.listeners.AlertDialogs;
import app.ui.listeners.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class MedicineTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Needed to show the picker. When it is null, the picker is still built and given listeners
     * but is never shown.
     */
    public FragmentManager fragmentManager;
    /**
     * Invoked each time the trailing row binds while times is empty.
     */
    public Function0<Unit> emptyCallback;
    /**
     * Invoked each time the trailing row binds while times has entries, before the add button is
     * made visible.
     */
    public Function0<Unit> addCallback;
    /**
     * Entries are edited in place by TimePickedListener. The list's size fixes both the row count
     * and which position is the add row.
     */
    public List<MedicineTime> times = new ArrayList<>();
    /**
     * View type of time rows. The add row uses the literal 0, which onCreateViewHolder checks.
     */
    public final int timeViewType;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddMoreViewHolder) {
            // With no times the add button is hidden, so the trailing row shows no button.
            if (times.size() == 0) {
                View addMoreButton = ((AddMoreViewHolder) holder).addMoreButton;
                addMoreButton.setVisibility(View.GONE);
                Function0<Unit> emptyCallback = this.emptyCallback;
                if (emptyCallback != null) {
                    emptyCallback.invoke();
                }
            } else {
                Function0<Unit> addCallback = this.addCallback;
                if (addCallback != null) {
                    addCallback.invoke();
                }
                View addMoreButton = ((AddMoreViewHolder) holder).addMoreButton;
                // The click listener is replaced on every bind.
                addMoreButton.setVisibility(View.VISIBLE);
                addMoreButton.setOnClickListener(new AddMoreTimeClickListener(this, holder));
            }
        } else if (holder instanceof TimeViewHolder) {
            TimeViewHolder timeHolder = (TimeViewHolder) holder;
            // Indexes times by the holder's current adapter position rather than by the position
            // argument.
            int adapterPosition = timeHolder.getAdapterPosition();
            String timeText = AlertDialogs.formatTime(times.get(adapterPosition));
            timeHolder.timeText.setText(timeText);
            TimeIconClickListener iconListener = new TimeIconClickListener(adapterPosition, 0, this);
            timeHolder.icon.setOnClickListener(iconListener);
            ConstraintLayout timeContainer = timeHolder.timeContainer;
            // Opens a time picker preset to the current time
            final class MedTimeClick extends Lambda<Unit> implements Function1<View, Unit> {
                @Override
                public final Unit invoke(View view) {
                    MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
                    builder.setTimeFormat(TimeFormat.CLOCK_24H);
                    builder.setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD);
                    // Preset to the device's current hour and minute, not to the time this row
                    // already shows.
                    builder.setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
                    builder.setMinute(Calendar.getInstance().get(Calendar.MINUTE) % 60);
                    builder.setTitleText("Choose medicine time");
                    MaterialTimePicker picker = builder.build();
                    MedicineTimeAdapter adapter = MedicineTimeAdapter.this;
                    FragmentManager fragmentManager = adapter.fragmentManager;
                    if (fragmentManager != null) {
                        picker.show(fragmentManager, "tag");
                    }
                    // Listeners are added after show(). The positive listener captures this
                    // holder, so the picked time is written to the row that was tapped.
                    picker.addOnPositiveButtonClickListener(new TimePickedListener(holder, picker, adapter));
                    picker.addOnNegativeButtonClickListener(new NoOpClickListener());
                    picker.addOnCancelListener(new NoOpCancelListener());
                    picker.addOnDismissListener(new NoOpDismissListener());
                    return Unit.INSTANCE;
                }

                public MedTimeClick() {
                    super(1);
                }
            }
            ViewUtils.setOneClickListener(timeContainer, new MedTimeClick());
        }
    }

    public MedicineTimeAdapter() {
        // Time rows get type 2, which keeps them apart from the add row's type 0.
        this.timeViewType = 2;
    }

    @Override
    public final int getItemCount() {
        // One extra row for the add button. With 2 times this returns 3, positions 0 and 1 are
        // times, and position 2 is the add row.
        return this.times.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the position equal to times.size() gets type 0. Every earlier position gets
        // timeViewType.
        return position == this.times.size() ? 0 : this.timeViewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 inflates a time row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_more_time, parent, false);
            return new AddMoreViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicine_time, parent, false);
        return new TimeViewHolder(view);
    }

    public final class AddMoreViewHolder extends RecyclerView.ViewHolder {
        public final TextView addMoreButton;

        public AddMoreViewHolder(View view) {
            super(view);
            addMoreButton = view.findViewById(R.id.addMoreBt);
        }
    }

    public final class TimeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView timeText;
        public final ConstraintLayout timeContainer;

        public TimeViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.minusIcon);
            timeText = view.findViewById(R.id.medicineTime);
            timeContainer = view.findViewById(R.id.medicineTimeLayout);
        }
    }
}
