package app.core.ui;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import app.model.MedicineTime;

/**
 * Positive button of the first-time picker: adds the picked hour and minute as a new time to the
 * form's list and redraws it. Mode 1 is DortaRenFragment, 2 MedInfoWithPresFragment, any other
 * UpdateMedFragment.
 */
public final class TimePickerResultListener implements View.OnClickListener {
    public final Object fragment;
    public final int mode;
    public final MaterialTimePicker picker;

    public TimePickerResultListener(Object fragment, int mode, MaterialTimePicker picker) {
        this.fragment = fragment;
        this.mode = mode;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        MedicineTime time = new MedicineTime(this.picker.getHour(), this.picker.getMinute());
        switch (this.mode) {
            case 1: {
                DortaRenFragment dortaRenFragment = (DortaRenFragment) this.fragment;
                dortaRenFragment.timesList.add(time);
                dortaRenFragment.getTimesAdapter().notifyDataSetChanged();
                return;
            }
            case 2: {
                MedInfoWithPresFragment medInfoWithPresFragment = (MedInfoWithPresFragment) this.fragment;
                medInfoWithPresFragment.reminderTimes.add(time);
                medInfoWithPresFragment.getAdapter().notifyDataSetChanged();
                return;
            }
            default: {
                // The adapter's times list is the fragment's adapterItems (set in onViewCreated).
                MedicineTimeAdapter adapter = ((UpdateMedFragment) this.fragment).getAdapter();
                adapter.times.add(time);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
