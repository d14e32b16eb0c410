package repository

import app.prescription.Prescription
import kotlinx.coroutines.CoroutineScope
import prescription.repository.PrescriptionsRepository

/**
 * Launch block that stores a new prescription whose id and prescription id are both presId, so
 * the readers (WHERE id = ?) and the medicines (prescription_id) find it.
 */
class InsertPrescriptionCoroutine(
    private val repository: PrescriptionsRepository,
    private val presId: Int,
    private val name: String,
    private val prescribedBy: String,
    private val startDate: Long?,
    private val endDate: Long?,
    private val note: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.database.prescriptionDao().insertPrescription(
            Prescription(presId, presId, name, prescribedBy, "Activated", startDate, endDate, note, System.currentTimeMillis())
        )
    }
}
