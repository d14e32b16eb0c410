package app.mainui;

import androidx.lifecycle.k0_2;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history.HistoryDataBase;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase;

/**
 * A k0_2 built from the prescription and history databases.
 */
public final class DatabaseViewModelFactory extends k0_2 {
    public DatabaseViewModelFactory(PrescriptionDataBase prescriptionDataBase, HistoryDataBase historyDataBase) {
    }
}
