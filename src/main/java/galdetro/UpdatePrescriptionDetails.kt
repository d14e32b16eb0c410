package galdetro

import androidx.lifecycle.viewModelScope
import app.prescription.Prescription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Rewrites the prescription row with this id on IO: name, prescribed by, dates and note change;
 * prescription id, alarm status and timestamp are kept.
 */
fun PrescriptionViewModel.updatePrescriptionDetails(
    id: Int,
    name: String,
    prescribedBy: String,
    startDate: Long?,
    endDate: Long?,
    note: String
) {
    viewModelScope.launch(Dispatchers.IO) {
        val old = repository.getPrescriptionEntity(id)
        repository.database.prescriptionDao().updatePrescription(
            Prescription(id, old?.prescriptionId ?: id, name, prescribedBy, old?.alarmStatus, startDate, endDate, note, old?.timestamp)
        )
    }
}
