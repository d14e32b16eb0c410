/*
 * Records that a dose was taken. It writes a history row for the medicine under today's date row
 * in the history database, creating that date row first when none exists, and then lowers the
 * medicine's remaining pill count in the prescription database. Both databases are opened for this
 * one broadcast and closed once the writes finish. Finally it cancels the notification the intent
 * names. If that notification is AlarmService's foreground notification and the service is
 * running, it sends STOP_ACTION to end the service.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.data.broadcasts

import kotlin.random.Random
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history.HistoryDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.services.AlarmService
import extensions.isServiceRunning
import androidx.core.app.NotificationManagerCompat
import medicine.db.MedData
import medicine.db.MedDate
import androidx.room.Room
import java.util.Calendar
import java.util.Date

class TakeMedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?)  {
        // These are random Int ids for the new history row and for a date row; dateId is used only
        // when today has no date row yet.
        val random=    Random.Default
        val dateId: Int =random.nextInt()
        val medId: Int =random.nextInt()

        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Main-thread queries are allowed because onReceive runs on the main thread; a version
        // change with no migration drops the tables.
        val appDatabase= Room.databaseBuilder(
            context,
            HistoryDataBase::class.java,
            "history_database"
        ).apply {
            allowMainThreadQueries()
            fallbackToDestructiveMigration()
        }.build()

        val appPrescriptionDatabase= Room.databaseBuilder(
            context,
            PrescriptionDataBase::class.java,
            "prescriptions_database"
        ).apply {
            allowMainThreadQueries()
            fallbackToDestructiveMigration()
        }.build()


        // The lookup key is local midnight of today, so any time during the same day finds the
        // same date row.
        val todayMillis = Date().time // today millis
        Log.d("time*****", startOfDay(todayMillis).toString())
        // add to db if exists, 'date' doesn't exist add new date to db
           val present: MedDate? = appDatabase.historyDao().findDate(startOfDay(todayMillis)) // 'date' if present = in formatted date, if not present = null
            // When the row exists, the entry joins it through present.id, or through 10 if that id
            // is null.
            if (present != null) {
                appDatabase.historyDao().insertMedData(
                    MedData(
                         medId,
                         present.id ?: 10,
                         intent?.getStringExtra("name"),
                         intent?.getStringExtra("state"),
                         intent?.getIntExtra("hours",0),
                         intent?.getIntExtra("minutes",0),
                         intent?.getStringExtra("pills"),
                         intent?.getStringExtra("form"),
                         intent?.getIntExtra("medId",0),
                         intent?.getIntExtra("presId",0)
                     )
                )
            } else {
                // The date row is inserted before the history row that refers to it by dateId.
                appDatabase.historyDao().insertDates(MedDate(dateId, Date()))
                appDatabase.historyDao().insertMedData(
                    MedData(
                        medId,
                        dateId,
                        intent?.getStringExtra("name"),
                        intent?.getStringExtra("state"),
                        intent?.getIntExtra("hours",0),
                        intent?.getIntExtra("minutes",0),
                        intent?.getStringExtra("pills"),
                        intent?.getStringExtra("form"),
                        intent?.getIntExtra("medId",0),
                        intent?.getIntExtra("presId",0)
                    )
                )
            }

            val prDocId = intent?.getIntExtra("presId",0)
            val medsId = intent?.getIntExtra("medId",0)
            // medsId is 0 when the extra is missing; a null result from getMedicineById skips the
            // count update.
            if (medsId != null) {
                val currentMed = appPrescriptionDatabase.prescriptionDao().getMedicineById(medsId)
                if (currentMed != null){
                    val oldRemainingPills = currentMed.remainingPills
                    val newRemainingPills = if (oldRemainingPills != null) {
                        // Each take subtracts one dose, or 1 when pillsPerDose is null or not a
                        // whole number. For example, 20 remaining with 2 per dose leaves 18. A
                        // null count stays null.
                        oldRemainingPills - (currentMed.pillsPerDose?.toIntOrNull() ?: 1)
                    } else {
                        null
                    }

                    // The same object is passed back to updateMedicine, so every field other than
                    // remainingPills goes back as it was read.
                    currentMed.remainingPills = newRemainingPills
                    appPrescriptionDatabase.prescriptionDao().updateMedicine(currentMed)
                }
            }
        appDatabase.close()
        appPrescriptionDatabase.close()
        Log.d("Taken","Service")

        //cancel notification by id
        val notificationId = intent?.getIntExtra("notificationId", 0)
        // 0 is the default for a missing id, so nothing is cancelled in that case.
        if(notificationId != null && notificationId != 0) {
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.cancel(notificationId)
        }

        Log.d("Taken","Service Running")
        // The service is stopped only for the notification it holds in the foreground, and only
        // while isServiceRunning reports it running. Other notifications leave the alarm sound
        // playing.
        if(notificationId == AlarmService.foregroundNotiId && context.isServiceRunning(context)) {
            Intent(context, AlarmService::class.java).apply {
                action = AlarmService.STOP_ACTION
                ContextCompat.startForegroundService(context, this)
            }
        }

    }
    companion object {
        /**
         * Uses the device's default time zone. For example, 14:35:20.500 on a given day becomes
         * 00:00:00.000 of that same day, returned as epoch millis.
         */
        private fun startOfDay(millis: Long): Long {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = millis
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar.timeInMillis
        }
    }


}
