/*
 * Records one history entry for a dismissed medicine reminder and then clears the reminder.
 * Today's date row is found by midnight in milliseconds, or created, and an entry built from the
 * intent extras is attached to it. The notification named by the intent is then cancelled. If it
 * is the foreground notification of a running AlarmService, that service is told to stop.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.data.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.room.Room
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history.HistoryDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.services.AlarmService
import extensions.isServiceRunning
import medicine.db.MedData
import medicine.db.MedDate
import java.util.Calendar
import java.util.Date
import kotlin.random.Random

/**
 * Skip action (and delete intent) of the alarm notification: records the extra "state" ("Missed")
 * in today's history like TakeMedReceiver, without touching the pill count, then clears the
 * notification.
 */
class SkipMedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val historyDatabase = Room.databaseBuilder(
            context,
            HistoryDataBase::class.java,
            "history_database"
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        val historyDao = historyDatabase.historyDao()

        // Midnight today in local time is the key that findDate matches.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        var dateId = historyDao.findDate(calendar.timeInMillis)?.id
        // When today has no row yet, a new row gets a random Int id and the current Date, and the
        // entry below uses that id.
        if (dateId == null) {
            dateId = Random.Default.nextInt()
            historyDao.insertDates(MedDate(dateId, Date()))
        }
        // Each entry gets its own random id. Missing string extras are stored as null and missing
        // int extras as 0.
        historyDao.insertMedData(
            MedData(
                Random.Default.nextInt(),
                dateId,
                intent.getStringExtra("name"),
                intent.getStringExtra("state"),
                intent.getIntExtra("hours", 0),
                intent.getIntExtra("minutes", 0),
                intent.getStringExtra("pills"),
                intent.getStringExtra("form"),
                intent.getIntExtra("medId", 0),
                intent.getIntExtra("presId", 0)
            )
        )
        historyDatabase.close()

        val notificationId = intent.getIntExtra("notificationId", 0)
        // 0 is the default for a missing extra, so it means there is no notification to cancel.
        if (notificationId != 0) {
            NotificationManagerCompat.from(context).cancel(notificationId)
        }
        // The stop request is sent only while the service runs, so no service is started just to
        // be stopped.
        if (notificationId == AlarmService.foregroundNotiId && context.isServiceRunning(context)) {
            Intent(context, AlarmService::class.java).apply {
                action = AlarmService.STOP_ACTION
                ContextCompat.startForegroundService(context, this)
            }
        }
    }
}
