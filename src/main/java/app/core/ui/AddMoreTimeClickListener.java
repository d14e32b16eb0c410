/*
 * Handles a tap on the "Add more" row by opening a 24-hour MaterialTimePicker in keyboard mode,
 * preset to the current hour and minute. The listener attached to the picker's positive button
 * writes into the adapter's shared times list. It then has the whole list redrawn, so the new time
 * appears as the last entry.
 */
package app.core.ui;

import android.icu.util.Calendar;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import app.model.MedicineTime;

/**
 * "Add more" row of MedicineTimeAdapter: opens a time picker preset to now and, on OK, appends the
 * picked time to the adapter's times and redraws the list.
 */
public final class AddMoreTimeClickListener implements View.OnClickListener {
    public final MedicineTimeAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public AddMoreTimeClickListener(MedicineTimeAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
        builder.setTimeFormat(TimeFormat.CLOCK_24H);
        builder.setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD);
        builder.setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        builder.setMinute(Calendar.getInstance().get(Calendar.MINUTE) % 60);
        builder.setTitleText("Choose medicine time");
        MaterialTimePicker picker = builder.build();
        MedicineTimeAdapter adapter = this.adapter;
        // With no fragmentManager the picker is built but never shown, so no time can be added
        // from this tap.
        if (adapter.fragmentManager != null) {
            picker.show(adapter.fragmentManager, "tag");
        }
        // The listener is attached after show. It still takes effect because it runs only when OK
        // is pressed later.
        picker.addOnPositiveButtonClickListener(v -> {
            // In 24-hour format getHour is already 0 to 23, so % 24 leaves it unchanged; 14 stays
            // 14.
            adapter.times.add(new MedicineTime(picker.getHour() % 24, picker.getMinute()));
            adapter.notifyDataSetChanged();
        });
    }
}
