package addmedicine.tasks

import androidx.lifecycle.ViewModel
import prescription.repository.PrescriptionsRepository

/**
 * View model of the AddMed list: its repository serves the medicine rows and the enable/disable/delete tasks.
 */
class MedicineViewModel(val repository: PrescriptionsRepository) : ViewModel() {

    /**
     * True while the prescription presId has not ended (no end date, or an end date not yet passed).
     */
    suspend fun checkExpireTime(medId: Int, presId: Int): Boolean {
        val endDate = repository.getPrescriptionEntity(presId)?.endDate ?: return true
        return endDate >= System.currentTimeMillis()
    }

    suspend fun enableMedCoroutine(id: Int) {
        EnableMedCoroutine(this, id)
    }

    /**
     * Called for "ENABLE" with (medicine id, prescription id): the medicine is enabled.
     */
    suspend fun updateMedicineStatus(medId: Int, presId: Int) {
        EnableMedCoroutine(this, medId)
    }
}
