package app.core.ui;

import android.view.View;

/**
 * Icon of a time row in MedicineTimeAdapter: removes the time at the row's position and redraws
 * the list. Variant 0 is the only one used.
 */
public final class TimeIconClickListener implements View.OnClickListener {
    public final int position;
    public final int variant;
    public final MedicineTimeAdapter adapter;

    public TimeIconClickListener(int position, int variant, MedicineTimeAdapter adapter) {
        this.position = position;
        this.variant = variant;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        MedicineTimeAdapter adapter = this.adapter;
        if (this.position >= 0 && this.position < adapter.times.size()) {
            adapter.times.remove(this.position);
            adapter.notifyDataSetChanged();
        }
    }
}
