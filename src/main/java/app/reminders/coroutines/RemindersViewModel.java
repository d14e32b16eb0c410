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

    public RemindersViewModel(RepositoryProvider p_repositoryProvider,
                              PrescriptionsRepository p_prescriptionRepository,
                              AlarmsDatabase p_alarmsDatabase) {

        repository = p_prescriptionRepository;
        alarmsDatabase = p_alarmsDatabase;
    }

    /**
     * Returns true at the first alarm for the medicine whose time is before the prescription's end
     * date. An empty alarm list gives false, and every call loads all alarms.
     */
    public final boolean hasOverdueAlarm(int p_medId, int p_prescriptionId) {

        // Get prescription entity details
        Prescription l_prescription = repository.getPrescriptionEntity(p_prescriptionId);
        // A missing prescription leaves the end date null, which the comparison replaces with 121.
        // A null alarm time becomes 125, so with both absent, 125 < 121 is false.
        Long l_endDate = (l_prescription != null) ? l_prescription.endDate : null;

        // Get alarms
        List<Alarm> l_alarmList = alarmsDatabase.alarmDao().getAll();

        // Iterate through alarm list
        for (Alarm l_alarm : l_alarmList) {

            // Get alarm medid
            Integer l_alarmMedId = l_alarm.medId;

            // Match alarm medid & check if alarmtime is before prescription enddate
            if ((l_alarmMedId != null && l_alarmMedId == p_medId) &&
                    (l_alarm.alarmTime != null ? l_alarm.alarmTime : 125) < (l_endDate != null ? l_endDate : 121)) {

                return true;
            }
        }

        return false;
    }
}
