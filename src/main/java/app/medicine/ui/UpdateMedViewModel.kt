/*
 * Replaces a stored prescription medicine and moves its alarms. On the IO dispatcher inside
 * viewModelScope, it reads the current row by medId, cancels the alarms built from that row's
 * times and days, writes the new medicine and schedules alarms for it. Cancelling first with the
 * old values stops alarms from the earlier schedule from outlasting the edit.
 */
package app.medicine.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prescription.PrescriptionMedicine
import prescription.repository.PrescriptionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateMedViewModel(val repository: PrescriptionsRepository) : ViewModel() {

    fun updateMedicine(
        presId:Int,
        medicine: PrescriptionMedicine?,
        medName: String?,
        medId: Int
    ) {
        // viewModelScope cancels this work when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val database = repository.database

            // 1. Get existing medicine before updating
            val existingMedicine = database.prescriptionDao().getMedicineById(medId)
            // When no stored row exists, the fallback id 123 is used and times and days stay null
            // for the cancel call.
            val oldMedicineId = existingMedicine?.medicineId ?: 123
            val oldMedicineTime = existingMedicine?.times
            val oldMedicineDays = existingMedicine?.days


            // 2. Cancel old alarms before updating
            repository.alarmScheduler.cancelAlarms(
                presId = oldMedicineId,
                medicineTimes = oldMedicineTime,
                days = oldMedicineDays,
            )

            // 3. Update medicine in database
            if (medicine != null) {
                // A null medicine skips the write, but scheduling below still runs with the
                // fallback id and null times and days.
                database.prescriptionDao().updateMedicine(medicine)
            }

            // 4. Create or update alarms for the new/updated medicine
            repository.alarmScheduler.scheduleAlarms(
                presId =  presId,
                medId = medicine?.medicineId ?: 123,
                medicineTimes = medicine?.times,
                days = medicine?.days
            )

        }
    }
}
