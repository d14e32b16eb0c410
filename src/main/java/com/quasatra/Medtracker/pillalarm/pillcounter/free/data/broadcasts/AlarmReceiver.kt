/*
 * Handles one weekly medicine alarm. It reads the medicine id and the slot from the intent extras,
 * looks the medicine up in the prescriptions database and stops if the medicine is gone. An
 * activated medicine goes to AlarmService as a notification request that carries the slot data
 * needed for snooze. Whether or not the medicine was activated, the slot is then moved to its next
 * future occurrence, recorded in the alarms database and armed as an exact wake-up alarm.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.data.broadcasts

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.room.Room
import app.alarms.Alarm
import app.model.MedicineTime
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.alarms.AlarmsDatabase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.services.AlarmService
import java.util.Calendar
import kotlin.math.abs

/**
 * Fired by AlarmScheduler (weekly slot) and SnoozeReceiver: hands the medicine of the alarm to
 * AlarmService, then arms the same slot again for next week (the alarms are one-shot).
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Missing extras read as 0, so an intent without medId looks up medicine 0.
        val presId = intent.getIntExtra("presId", 0)
        val medId = intent.getIntExtra("medId", 0)
        // From TIRAMISU on, the class-checked getter is used, and older versions only have the
        // deprecated untyped one. A missing extra gives null on both paths.
        val times: ArrayList<MedicineTime>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("time", MedicineTime::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("time")
        }
        val days = intent.getIntegerArrayListExtra("days")
        val day = intent.getIntExtra("day", 0)
        val hour = intent.getIntExtra("hour", 0)
        val minute = intent.getIntExtra("minute", 0)

        // onReceive runs on the main thread, so this query runs only because of
        // allowMainThreadQueries. fallbackToDestructiveMigration wipes the data on a version
        // change that has no migration, instead of failing. The database is closed right after the
        // single lookup.
        val prescriptionDatabase = Room.databaseBuilder(
            context,
            PrescriptionDataBase::class.java,
            "prescriptions_database"
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        val medicine = prescriptionDatabase.prescriptionDao().getMedicineById(medId)
        prescriptionDatabase.close()
        // A deleted medicine has had its alarms cancelled: nothing to show or re-arm.
        if (medicine == null) return

        // Enabling/disabling a medicine only changes alarm_status, so a disabled one stays silent.
        if (medicine.alarmStatus == "Activated") {
            // A null time list is sent as an empty list, so the service never receives null for
            // timeList_for_snooze.
            val serviceIntent = Intent(context, AlarmService::class.java).apply {
                action = "ACTION_SHOW_NOTI"
                putExtra("MED_NAME", medicine.medicineName)
                putExtra("MED_QUANTITY", medicine.pillsPerDose)
                putExtra("MED_FORM", medicine.from)
                putExtra("MED_MEAL_TYPE", medicine.mealType)
                putExtra("MED_HOUR", hour)
                putExtra("MED_MINUTE", minute)
                putExtra("presId_for_snooze", presId)
                putExtra("medId_for_snooze", medId)
                putExtra("day_for_snooze", day)
                putIntegerArrayListExtra("dayList_for_snooze", days)
                putParcelableArrayListExtra("timeList_for_snooze", times ?: ArrayList())
            }
            ContextCompat.startForegroundService(context, serviceIntent)
        }

        // One-shot alarm: the same slot (same request code and extras) is armed again, one week on.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, day)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 5)
            set(Calendar.MILLISECOND, 0)
        }
        // Setting DAY_OF_WEEK picks that weekday inside the current week, which may already be
        // past. Example: at Wednesday 10:00 with day 2 (Calendar.MONDAY) and 08:00, the calendar
        // first lands on this week's Monday, which is past, so one week is added to reach next
        // Monday 08:00:05. The loop keeps adding weeks until the time is strictly after now.
        while (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.WEEK_OF_YEAR, 1)
        }
        // Builds the request code from the decimal digits of abs(medId), day, the two-digit hour
        // and the two-digit minute, parsed as an Int. Example: medId 12, day 3 and 08:05 give
        // 1230805. A medId of six or more digits always exceeds the Int range, and some five-digit
        // ids do too (99999, day 7, 23:59), so toInt throws NumberFormatException.
        val alarmUniqueID = "${abs(medId)}$day${hour.toString().padStart(2, '0')}${minute.toString().padStart(2, '0')}".toInt()
        // FLAG_UPDATE_CURRENT replaces the extras of a pending intent already registered under
        // this code. putExtras copies every incoming extra, so the next firing carries the same
        // data. FLAG_IMMUTABLE is set because newer Android versions reject a PendingIntent that
        // has no mutability flag.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            alarmUniqueID,
            Intent(context, AlarmReceiver::class.java).putExtras(intent),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmsDatabase = Room.databaseBuilder(
            context,
            AlarmsDatabase::class.java,
            "alarms_database"
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        // Stores the next trigger time with state "Active" under the same id that serves as the
        // request code.
        alarmsDatabase.alarmDao().insert(Alarm(alarmUniqueID, calendar.timeInMillis, day, hour, minute, "Active", medId))
        alarmsDatabase.close()
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?)?.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pendingIntent
        )
    }
}
