/*
 * Handles the snooze button of a reminder notification. It copies the reminder's extras into a
 * broadcast for AlarmReceiver and schedules that broadcast one minute from now with an exact
 * wake-up alarm. It also records the alarm in the alarms database under an id built from the
 * medicine and time. Last, it cancels the snoozed notification. When that notification is the one
 * AlarmService holds in the foreground, it sends the service STOP_ACTION so the foreground state
 * and alarm sound end.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.data.broadcasts

import app.alarms.Alarm
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.alarms.AlarmsDatabase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.services.AlarmService
import extensions.isServiceRunning
import androidx.core.app.NotificationManagerCompat
import app.model.MedicineTime
import androidx.room.Room
import kotlin.math.abs

class SnoozeReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        //AlarmManager
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // A database instance is built for this one insert and closed right after it. Main-thread
        // queries are allowed because onReceive runs on the main thread. A schema version change
        // without a migration drops the tables instead of failing.
        val appDatabase= Room.databaseBuilder(
            context,
            AlarmsDatabase::class.java,
            "alarms_database"
        ).apply {
            allowMainThreadQueries()
            fallbackToDestructiveMigration()
        }.build()
        //get Intent Extras
        val presDocId = intent?.getIntExtra("presId",0)
        val medDocId = intent?.getIntExtra("medId",0)
        var medicineTimesList: ArrayList<MedicineTime>? = arrayListOf()
        // API 33 and later use the typed overload; older versions fall back to the deprecated
        // untyped one.
        medicineTimesList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableArrayListExtra("timesList", MedicineTime::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableArrayListExtra("timesList")
        }
        val prescriptionDay = intent?.getIntExtra("day",0)
        val prescriptionHour = intent?.getIntExtra("hour",0)
        val prescriptionMinute = intent?.getIntExtra("minute",0)
        val prescriptionDaysList = intent?.getIntegerArrayListExtra("daysList")
        val notificationId = intent?.getIntExtra("notificationId",0)
        val cal = Calendar.getInstance()
        // This is the snooze delay: the new alarm fires one minute after now, and the Alarm row
        // stores the same time.
        cal.add(Calendar.MINUTE,1)

        //create next alarm
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
            .putExtra("presId", presDocId)
            .putExtra("medId",medDocId)
            .putParcelableArrayListExtra("time", ArrayList(medicineTimesList ?: ArrayList()))
            .putIntegerArrayListExtra("days", prescriptionDaysList)
            .putExtra("day", prescriptionDay)
            .putExtra("hour", prescriptionHour)
            .putExtra("minute", prescriptionMinute)

        // Digits are joined, not added, hour and minute two digits each as AlarmScheduler does.
        // medId -12, day 3, hour 8 and minute 5 give "1230805", which is both the request code and
        // the alarm id.
        val pendingAlarmId = "${medDocId?.let { abs(it) }}$prescriptionDay${(prescriptionHour ?: 0).toString().padStart(2, '0')}${(prescriptionMinute ?: 0).toString().padStart(2, '0')}"
        // The extras go out under the keys "time" and "days", not the "timesList" and "daysList"
        // read above. The joined id is the request code, so snoozing the same medicine, day and
        // time again resolves to the same PendingIntent, and AlarmManager replaces the earlier
        // alarm.
        val alarmPt = PendingIntent.getBroadcast(
            context,
            pendingAlarmId.toInt(),
            alarmIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val alarm = Alarm(pendingAlarmId.toInt(),cal.timeInMillis,prescriptionDay,prescriptionHour,prescriptionMinute,"Active",medDocId)
        appDatabase.alarmDao().insert(alarm)
        appDatabase.close()
        // Schedule the alarm to trigger after the snooze delay
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            cal.timeInMillis,
            alarmPt
        )

        // 0 is the default for a missing id, so nothing is cancelled in that case.
        if (notificationId != null && notificationId != 0) {
            NotificationManagerCompat.from(context).cancel(notificationId)
        }
        Log.d("ForegoundNotiId","Receiver Outer ForeId ${AlarmService.AlarmServiceState.getForegroundNotiId()}" + "NotiId${notificationId}")
        // Only the notification passed to startForeground is tied to the service; cancelling any
        // other one leaves the service and its sound running.
        if(notificationId == AlarmService.AlarmServiceState.getForegroundNotiId()) {
            Log.d("ForegoundNotiId","Receiver Inner ForeId ${AlarmService.AlarmServiceState.getForegroundNotiId()}" + "NotiId${notificationId}")
            if (context.isServiceRunning(context)) {
                Intent(context, AlarmService::class.java).apply {
                    action = AlarmService.STOP_ACTION
                    ContextCompat.startForegroundService(context, this)
                }
            }
        }

    }
}
