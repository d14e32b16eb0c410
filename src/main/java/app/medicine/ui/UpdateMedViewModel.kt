package app.medicine.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prescription.PrescriptionMedicine
import prescription.repository.PrescriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateMedViewModel(private val repository: PrescriptionRepository) : ViewModel() {

    fun updateMedicine(
        medId:Int,
        medicine: PrescriptionMedicine?,
        time: String?,
        untilCancel: Int
    ) {
        // Runs on IO because the database and alarm calls block. The job is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val database = repository.database

            // 1. Get existing medicine before updating
            val existingMedicine = database.prescriptionDao().getPrescriptionById(untilCancel)
            // Falls back to 123 when no row is found; times and days then stay null.
            val oldMedicineId = existingMedicine?.medicineId ?: 123
            val oldMedicineTime = existingMedicine?.times
            val oldMedicineDays = existingMedicine?.days


            // 2. Cancel old alarms before updating
            repository.alarmScheduler.cancelAlarms(
                medicineId = oldMedicineId,
                time = oldMedicineTime,
                untilCancel = oldMedicineDays,
            )

            // 3. Update medicine in database
            if (medicine != null) {
                // A null medicine skips the write, but scheduling below still runs with id 123 and
                // null times and days.
                database.prescriptionDao().updatePrescription(medicine)
            }

            // 4. Create or update alarms for the new/updated medicine
            repository.alarmScheduler.scheduleAlarms(
                medicine_id =  medId,
                medicineId = medicine?.medicineId ?: 123,
                time = medicine?.times,
                untilCancel = medicine?.days
            )

        }
    }
}
