package tasks;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines.AddMedFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

/**
 * Runs shortly after a medicine is deleted or disabled (100 ms on reminders, 300 ms elsewhere), to
 * refresh the list on screen.
 * Kind 3: reminders list after a disable; 5: AddMed list after a delete; 6: AddMed list after a disable; 9: medicines list after a delete.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                // Reminders list, 100 ms after a medicine is disabled.
                ((RemindersFragment) target).getAdapter().notifyDataSetChanged();
                return;
            case 5:
            case 6:
                ((AddMedFragment) target).setUpMyPresSpinner();
                return;
            default:
                ((MedicinesFragment) target).getAdapter().notifyDataSetChanged();
        }
    }
}
