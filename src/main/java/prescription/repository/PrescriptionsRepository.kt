package prescription.repository

import android.util.Log
import app.alarm.AlarmScheduler
import app.prescription.Prescription
import app.prescription.PrescriptionMedicine
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class PrescriptionsRepository constructor(
    @JvmField val database: PrescriptionDataBase,
    @JvmField val alarmScheduler: AlarmScheduler
){
     /**
      * The medicine row is stored before its alarms are scheduled.
      */
     fun insertMedicine(id: Int, medicine: PrescriptionMedicine) {
        database.prescriptionDao().insertMedicine(medicine)
        Log.e("medInRepo" , "id: ${id}, medicineId: ${medicine.medicineId}, times: ${medicine.times}, days: ${medicine.days}  ")
        // A missing medicine id falls back to 123
        alarmScheduler.scheduleAlarms(
            id,
            medId = medicine.medicineId ?: 123,
            medicineTimes = medicine.times,
            days = medicine.days
        )

    }

    /**
     * Exposes a flow of all prescriptions stored in the database.
     */
    fun getAllPrescriptions(): Flow<List<Prescription>> {
        return database.prescriptionDao().getAll()
    }

    /**
     * Here id is a medicine id. Alarms are cancelled before the row is deleted, because the times
     * and days they need are read from that row.
     */
    suspend fun deleteMedicine(id: Int) {
        val medicine = getMedicine(id)
        // Alarms are cancelled even when the medicine is missing, with id 123 and no times or days
        alarmScheduler.cancelAlarms(
            presId = medicine?.medicineId ?: 123,
            medicineTimes = medicine?.times,
            days = medicine?.days
        )
        medicine?.let {
            database.prescriptionDao().deleteMedicine(medicine)
        }


    }

    /**
     * Retrieves a single prescription medicine by its ID.
     */
    fun getMedicine(id: Int): PrescriptionMedicine? {
        return database.prescriptionDao().getMedicineById(id)
    }

    fun getPrescriptionEntity(id: Int): Prescription? {
        return database.prescriptionDao().getPrescriptionById(id)
    }
     /**
      * Status and timestamp change together; an unknown id leaves the database untouched.
      */
     fun deactivateMedicine(id: Int) {
        val medicine = getMedicine(id)
        medicine?.alarmStatus = "Deactivated"
        medicine?.timestamp = System.currentTimeMillis()
        medicine?.let {
            database.prescriptionDao().updateMedicine(
                it)
        }

    }

     /**
      * Deactivates the prescription and every medicine whose prescriptionId equals id; medicines
      * with a null medicineId are skipped.
      */
     suspend fun disablePres(id: Int) {
        val prescription = getPrescriptionEntity(id)
        prescription?.alarmStatus = "Deactivated"
        prescription?.let {
            // The changed entity is written back through updatePrescription (the row exists, so an
            // insert would abort); only the prescription row changes here, and its medicines below.
            database.prescriptionDao().updatePrescription(
                it)
        }
        // The medicines as they are now (first emission), so the loop runs once and returns.
        database.prescriptionDao().observeAll().first().let { medicines ->
            medicines.forEach {
                if (it.prescriptionId == id) {
                    it.medicineId?.let { medicineId ->
                        deactivateMedicine(medicineId)
                    }
                }
            }
        }
    }

     fun activateMedicine(id: Int) {
        val medicine = getMedicine(id)
        medicine?.alarmStatus = "Activated"
        medicine?.timestamp = System.currentTimeMillis()
        medicine?.let {
            database.prescriptionDao().updateMedicine(
                it)
        }
    }
     suspend fun enablePres(id: Int) {
        val prescription = getPrescriptionEntity(id)
        prescription?.alarmStatus = "Activated"
        prescription?.let {
            database.prescriptionDao().updatePrescription(
                it)
        }
        database.prescriptionDao().observeAll().first().let { medicines ->
            medicines.forEach {
                if (it.prescriptionId == id) {
                    it.medicineId?.let { medicineId ->
                        activateMedicine(medicineId)
                    }
                }
            }
        }
    }

     /**
      * Deletes the prescription row (DAO deletePrescription), then cancels the alarms of each of its
      * medicines and deletes them.
      */
     suspend fun deletePrescription(id: Int) {
         Log.d("id*******",id.toString())
         database.prescriptionDao().deletePrescription(id)
         database.prescriptionDao().observeAll().first().let { medicines ->
            medicines.forEach {
                if (it.prescriptionId == id) {
                    it.medicineId?.let { medicineId ->
                        deleteMedicine(medicineId)
                    }
                }
            }
        }
    }

}
