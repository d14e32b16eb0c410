/*
 * Calls PrescriptionsRepository directly, with no screen, to check that enabling, disabling and
 * deleting one plan reach that plan's medicines and alarms and leave another plan's alone. Each
 * test builds two plans with plan(); each plan holds one medicine whose alarms the repository
 * schedules on the shadow AlarmManager. Rows are then read back through the DAO.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.app.AlarmManager
import android.content.Context
import app.model.MedicineTime
import app.prescription.Prescription
import app.prescription.PrescriptionMedicine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import prescription.repository.PrescriptionsRepository

/** What the Plans row actions rest on: PrescriptionsRepository's enable, disable and delete of a plan. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionRulesTest : AppTest() {
    /**
     * Getters rather than stored fields, so each access fetches the current instances from Koin
     * and the application.
     */
    private val repo get() = koin(PrescriptionsRepository::class)
    private val dao get() = repo.database.prescriptionDao()
    private val alarms get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /**
     * Sets the exact-alarm permission check to allow scheduling before each test.
     */
    @Before
    fun exactAlarms() = ShadowAlarmManager.setCanScheduleExactAlarms(true)

    /**
     * Runs a suspending DAO or repository call to completion on the IO dispatcher and returns its
     * value.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** A plan (id == prescription id, as every creator stores it) with one medicine, its alarms scheduled. */
    private fun plan(id: Int, medId: Int) = io {
        dao.insertPrescription(Prescription(id, id, "Plan $id", "Self", "Activated", 0L, 1L, "", 1L))
        // Two days (2 and 5) at one time (9:30) give each medicine two scheduled alarms.
        repo.insertMedicine(id, PrescriptionMedicine("Med $medId", "Tablet", "10", "Whenever", arrayListOf(2, 5),
            arrayListOf(MedicineTime(9, 30)), medId, "Activated", id, 10, 1L, "1", 0))
    }

    @Test
    fun disableAndEnableReachThePlansOwnMedicinesOnly() {
        plan(11, 111)
        plan(22, 222)
        io { repo.disablePres(11) }
        assertEquals("Deactivated", io { dao.getPrescriptionById(11) }.alarmStatus)
        // Disabling plan 11 marks the plan and its medicine 111 Deactivated, while 222 under plan
        // 22 stays Activated.
        assertEquals("Deactivated", io { dao.getMedicineById(111) }.alarmStatus)
        assertEquals("Activated", io { dao.getMedicineById(222) }.alarmStatus)
        io { repo.enablePres(11) }
        assertEquals("Activated", io { dao.getPrescriptionById(11) }.alarmStatus)
        assertEquals("Activated", io { dao.getMedicineById(111) }.alarmStatus)
    }

    @Test
    fun deleteRemovesThePlanAndItsMedicinesAndCancelsTheirAlarms() {
        plan(11, 111)
        plan(22, 222)
        // Two plans with two alarms each make 4.
        assertEquals(4, alarms.scheduledAlarms.size)
        io { repo.deletePrescription(11) }
        assertNull(io { dao.getPrescriptionById(11) })
        assertNull(io { dao.getMedicineById(111) })
        assertEquals("Med 222", io { dao.getMedicineById(222) }.medicineName)
        // Only plan 22's two alarms remain.
        assertEquals(2, alarms.scheduledAlarms.size)
    }
}
