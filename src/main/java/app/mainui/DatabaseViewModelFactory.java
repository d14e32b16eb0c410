/*
 * ViewModel subclass whose only constructor takes a prescription database and a history database,
 * and which declares no fields or methods of its own.
 */
package app.mainui;

import androidx.lifecycle.ViewModel;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history.HistoryDataBase;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase;

/**
 * A ViewModel built from the prescription and history databases.
 */
public final class DatabaseViewModelFactory extends ViewModel {
    public DatabaseViewModelFactory(PrescriptionDataBase prescriptionDataBase, HistoryDataBase historyDataBase) {
    }
}
