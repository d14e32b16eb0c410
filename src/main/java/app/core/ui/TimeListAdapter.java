/*
 * Shows MedicineTime values in a RecyclerView, one text row each. onCreateViewHolder inflates
 * list_row_txt_name and wraps it in a TimeViewHolder, which looks up its TextView once.
 * onBindViewHolder then reads items at the bound position, formats that entry with
 * AlertDialogs.formatTime and sets the text. Because items is public and mutable, code that
 * replaces or edits it must notify the adapter before the rows change.
 */
package app.core.ui;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.AlertDialogs;
import java.util.ArrayList;
import java.util.List;
import app.model.MedicineTime;
import kotlin.jvm.internal.Intrinsics;

/**
 * One formatted time per row. A null list reports zero rows, and a null entry clears that row's
 * text.
 */
public final class TimeListAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list, not null, but callers may swap in another list or null.
     */
    public List<MedicineTime> items = new ArrayList();

    @Override
    public final int getItemCount() {
        List<MedicineTime> times = this.items;
        return times != null ? times.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String timeText;
        // The cast holds because onCreateViewHolder only ever creates TimeViewHolder instances.
        TimeViewHolder timeHolder = (TimeViewHolder) holder;
        List<MedicineTime> times = this.items;
        MedicineTime medicineTime;

        // The assignment inside the condition reads the entry once, and formatTime runs only when
        // both the list and the entry are non-null.
        if (times != null && (medicineTime = times.get(position)) != null) {
             timeText = AlertDialogs.formatTime(medicineTime);
        } else {
            timeText = null;
        }
        timeHolder.timeText.setText(timeText);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_txt_name, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new TimeViewHolder(view);
    }

    public final class TimeViewHolder extends RecyclerView.ViewHolder {

        public final TextView timeText;

        public TimeViewHolder(View view) {
            super(view);
            // This id has to exist in list_row_txt_name. Otherwise findViewById returns null and
            // binding fails at setText.
            this.timeText = view.findViewById(R.id.row_txt_scheduleTime);
        }
    }
}
