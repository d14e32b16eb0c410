/*
 * Schedules and cancels weekly medicine alarms through AlarmManager and keeps a matching row for
 * each in the alarms Room table. For each weekday in days and each MedicineTime, both methods
 * build a numeric code from an id, the day and the zero-padded hour and minute. That code serves
 * as both the PendingIntent request code and the database key, so a cancel reaches an alarm only
 * when it rebuilds exactly the same code. Database writes run on IO coroutines that are never
 * awaited.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import app.alarms.Alarm
import app.model.MedicineTime
import app.ui.listeners.AlertDialogs
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.broadcasts.AlarmReceiver
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.alarms.AlarmsDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.math.abs

class AlarmScheduler(
    private val alarmManager: AlarmManager?,
    private val context: Context,
    private val database: AlarmsDatabase) {

    /**
     * Rebuilds each code from presId, the day and the time, then deletes that row and cancels that
     * alarm. A null days or medicineTimes does nothing.
     */
    fun cancelAlarms(
        presId: Int,
        medicineTimes: List<MedicineTime>?,
        days: ArrayList<Int>?
    ) {
        days?.forEach { day ->
            medicineTimes?.forEach { time ->
                Log.d("Hour***", "Cancel:${time.hour} ${time.minutes} ")

                // The intent has no extras. AlarmManager.cancel matches PendingIntents by request
                // code and intent filter fields, not by extras, so this bare intent still finds
                // the scheduled one.
                val alarmIntent = Intent(context, AlarmReceiver::class.java)

                // The request code is the id, day, hour and minute digits joined, hour and minute
                // two digits each, e.g. id 12, day 3, 8:05 gives "1230805". toInt throws if the
                // joined digits exceed the Int range.
                val alarmUniqueID = "${abs(presId)}$day${(time.hour ?: 0).toString().padStart(2, '0')}${(time.minutes ?: 0).toString().padStart(2, '0')}"
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    alarmUniqueID.toInt(),
                    alarmIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                CoroutineScope(Dispatchers.IO).launch {
                    database.alarmDao().deleteById(alarmUniqueID.toInt())
                }

                alarmManager?.cancel(pendingIntent)
            }


        }

    }

    /**
     * Sets one exact wake-up alarm for each weekday and time, and inserts an "Active" row under
     * the same code.
     */
    fun scheduleAlarms(
        presId: Int,
        medId: Int,
        medicineTimes: List<MedicineTime>?,
        days: ArrayList<Int>?
    ) {


        days?.forEach { day ->
            Log.e("medInRepo", "day: $day")

            medicineTimes?.forEach { time ->
                val calendar = Calendar.getInstance().apply {
                    // DAY_OF_WEEK is set inside the current week, so the result can lie in the
                    // past. A null hour becomes 1 and a null minute becomes 12, but the code below
                    // uses 0 for both.
                    timeInMillis = System.currentTimeMillis()
                    set(Calendar.DAY_OF_WEEK, day)
                    set(Calendar.HOUR_OF_DAY, time.hour ?: 1)
                    set(Calendar.MINUTE, time.minutes ?: 12)
                    set(Calendar.SECOND, 5)
                }
                Log.d("Hour***", "setAlarm:${time.hour} ${time.minutes} ")


                // Example: on a Wednesday with day 2 (Calendar.MONDAY) at 8:00, the calendar
                // points to this week's Monday, which has passed, so adding a week moves it to
                // next Monday.
                if (Calendar.getInstance().timeInMillis > calendar.timeInMillis) {
                    calendar.add(Calendar.WEEK_OF_YEAR, 1)
                }
                Log.d("alarmTime", "${AlertDialogs.formatTime(calendar.timeInMillis)}Class")


                val alarmIntent = Intent(context, AlarmReceiver::class.java).putExtra(
                    "presId",
                    presId
                ).putExtra("medId", medId).putParcelableArrayListExtra(
                    "time",
                    ArrayList(medicineTimes)
                ).putIntegerArrayListExtra("days", days)
                    .putExtra("day", day)
                    .putExtra("hour", time.hour)
                    .putExtra("minute", time.minutes)

                Log.e(
                    "medInRepo",
                    "inLoopData: $day ," +
                            "$medId , ${time.hour}, ${time.minutes}"
                )

                // Two digits each for hour and minute, so 1:15 and 11:05 get different codes.
                val alarmUniqueID = "${abs(medId)}$day${(time.hour ?: 0).toString().padStart(2, '0')}${(time.minutes ?: 0).toString().padStart(2, '0')}"
                Log.d("alarmTime", "${alarmUniqueID}Code")
                Log.d("TimeList***", "First${medicineTimes}")

                // FLAG_UPDATE_CURRENT lets a rescheduled alarm with the same code carry fresh
                // extras. Android 12 and later require an explicit mutability flag.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    alarmUniqueID.toInt(), // Unique request code for each alarm
                    alarmIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                CoroutineScope(Dispatchers.IO).launch {
                    database.alarmDao().insert(
                        Alarm(
                            alarmUniqueID.toInt(),
                            calendar.timeInMillis,
                            day,
                            time.hour,
                            time.minutes,
                            "Active",
                            medId
                        )
                    )
                }

                // The alarm fires once and nothing here repeats it. A null alarmManager skips
                // scheduling, but the row is still inserted.
                alarmManager?.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
            }
        }


    }
}
