/*
 * View model for the reminders screen that holds the prescriptions repository and the alarms
 * database. hasOverdueAlarm looks up the prescription's end date and loads every alarm. It reports
 * whether any alarm for the given medicine falls before that end date. Both lookups are plain
 * synchronous calls.
 */
package app.reminders.coroutines;

import app.alarms.Alarm;

import androidx.lifecycle.ViewModel;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.alarms.AlarmsDatabase;

import java.util.List;

import app.prescription.Prescription;

import prescription.repository.PrescriptionsRepository;
import repository.RepositoryProvider;

public final class RemindersViewModel extends ViewModel {

    public final PrescriptionsRepository repository;

    public final AlarmsDatabase alarmsDatabase;

    public RemindersViewModel(RepositoryProvider repositoryProvider,
                              PrescriptionsRepository prescriptionRepository,
                              AlarmsDatabase alarmsDatabase) {

        this.repository = prescriptionRepository;
        this.alarmsDatabase = alarmsDatabase;
    }

    public final boolean hasOverdueAlarm(int medId, int prescriptionId) {

        // Get prescription entity details
        Prescription prescription = repository.getPrescriptionEntity(prescriptionId);
        // A missing prescription or end date leaves endDate null, so the comparison uses 121. An
        // alarm with no time uses 125, so such an alarm never matches in that case (125 < 121 is
        // false).
        Long endDate = (prescription != null) ? prescription.endDate : null;

        // Get alarms
        List<Alarm> alarmList = alarmsDatabase.alarmDao().getAll();

        // Iterate through alarm list
        for (Alarm alarm : alarmList) {

            // Get alarm medid
            Integer alarmMedId = alarm.medId;

            // Match alarm medid & check if alarmtime is before prescription enddate
            if ((alarmMedId != null && alarmMedId == medId) &&
                    (alarm.alarmTime != null ? alarm.alarmTime : 125) < (endDate != null ? endDate : 121)) {

                return true;
            }
        }

        // Reached when no alarm matches, including when the alarm list is empty.
        return false;
    }
}
