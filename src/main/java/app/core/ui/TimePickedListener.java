/*
 * Positive-button handler for the picker opened from a time row in MedicineTimeAdapter. It writes
 * the picked hour and minute into the adapter's times entry for the tapped row and redraws the
 * list.
 */
package app.core.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.timepicker.MaterialTimePicker;

import app.model.MedicineTime;

import java.util.List;

public final class TimePickedListener implements View.OnClickListener {
    public final MedicineTimeAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final MaterialTimePicker picker;

    @Override
    public final void onClick(View view) {
        MedicineTimeAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        MaterialTimePicker picker = this.picker;
        List<MedicineTime> times = adapter.times;
        // The holder must be a TimeViewHolder, the only kind MedicineTimeAdapter attaches this
        // listener for. Its position is read at click time, not at bind time.
        RecyclerView.ViewHolder timeHolder = (MedicineTimeAdapter.TimeViewHolder) holder;
        times.get(timeHolder.getAdapterPosition()).hour = picker.getHour() % 24;
        adapter.times.get(timeHolder.getAdapterPosition()).minutes = picker.getMinute();
        // Rebinds every row, so the trailing add row runs addCallback again.
        adapter.notifyDataSetChanged();
    }

    public TimePickedListener(RecyclerView.ViewHolder holder, MaterialTimePicker picker, MedicineTimeAdapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.picker = picker;
    }
}
