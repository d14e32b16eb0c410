/*
 * Drives the alarm pipeline under Robolectric, with the test playing the system's part.
 * saveMedicine writes a prescription and its Monday 8:30 medicine, which leaves an alarm
 * scheduled. fireNextAlarm cancels that alarm and sends its PendingIntent, and host then starts
 * AlarmService with every start intent that has been queued. press inflates the reminder's
 * expanded layout, clicks one of its actions and hosts again, so a stop request takes effect. The
 * service controller and the last start intent stay in fields between calls, so host must run
 * after any step that may start or stop the service.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.model.MedicineTime
import app.prescription.Prescription
import app.prescription.PrescriptionMedicine
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.broadcasts.AlarmReceiver
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.broadcasts.SnoozeReceiver
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.broadcasts.TakeMedReceiver
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.alarms.AlarmsDatabase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history.HistoryDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.services.AlarmService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import prescription.repository.PrescriptionsRepository
import java.util.Calendar

/** The alarm pipeline: alarm → AlarmReceiver → AlarmService's reminder → Take / Skip / Snooze. */
@RunWith(RobolectricTestRunner::class)
class AlarmsTest : AppTest() {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * A new shadow on each access, over the same system AlarmManager.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    /**
     * Null while no service runs; set back to null when the service stops itself, which the Take,
     * Skip and Snooze tests assert.
     */
    private var service: ServiceController<AlarmService>? = null
    /**
     * The last intent handed to the service; tests read its action and extras.
     */
    private var started: Intent? = null
    /**
     * Leads the alarm request code: medId 12, day 2, hour 08, minute 30 give 1220830.
     */
    private val medId = 12

    @Before
    fun hostAllowsNotificationsAndSound() {
        // Static, so one test's foreground state would otherwise leak into the next, where the
        // Take test asserts false.
        AlarmService.isForeground = false
        // The device's clock: android.icu's Calendar (SnoozeReceiver) reads the emulated one, java.util's the real one.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Without this grant the shadow would not let the reminder be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Any data source gets 1000 ms of media and no preparation delay, so the service's player
        // can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** Saves a prescription and its medicine as the add forms do: the rows, then the weekly alarm (Monday 8:30). */
    private fun saveMedicine(status: String = "Activated") {
        // The prescription runs from now to 30 days on (30 × 86,400,000 ms).
        val now = System.currentTimeMillis()
        koin(PrescriptionDataBase::class).prescriptionDao()
            .insertPrescription(Prescription(7, 7, "My Prescription", "Self", "Activated", now, now + 30 * 86_400_000L, "", now))
        // 20 pills with a dose of "2": Take should leave 18, and Skip should leave 20.
        val medicine = PrescriptionMedicine("Aspirin", "Tablet", "20", "Before Meal", arrayListOf(Calendar.MONDAY),
            arrayListOf(MedicineTime(8, 30)), medId, status, 7, 20, System.currentTimeMillis(), "2", 0)
        // Goes through the repository, not the DAO, because fireNextAlarm needs an alarm scheduled
        // afterwards.
        koin(PrescriptionsRepository::class).insertMedicine(7, medicine)
        settle()
    }

    /** Runs the main looper and starts (or stops) AlarmService as the system would. */
    private fun host(): AlarmService? {
        // Runs any posted work first, such as a receiver's handling, so that its start intents are
        // already queued.
        settle()
        // Drains the queue, because a start command may queue another start.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            // Later starts reach the same instance, as they do on a device; a service is built
            // only when none is running.
            val controller = service ?: Robolectric.buildService(AlarmService::class.java, intent).create()
            service = controller
            started = intent
            controller.withIntent(intent).startCommand(0, 1)
            // A service that called stopSelf is destroyed and forgotten, so the next start builds
            // a fresh one.
            if (shadowOf(controller.get()).isStoppedBySelf) controller.destroy().also { service = null }
        }
        return service?.get()
    }

    private fun fireNextAlarm(): AlarmService? {
        // The earliest scheduled alarm; the !! fails the test when none is armed.
        val alarm = alarms.nextScheduledAlarm!!
        (app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(alarm.operation!!)
        alarm.operation!!.send()
        return host()
    }

    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Collects every TextView in the tree, depth first, in layout order.
     */
    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    /** Taps the view labelled [label] in the reminder's expanded layout, as the user does on the shade. */
    private fun press(label: String) {
        // The newest notification's expanded RemoteViews, inflated into a real view tree.
        val shown = notifications().last().bigContentView.apply(app, FrameLayout(app))
        // Matches the exact label; the click fires the action the reminder wired to that view.
        texts(shown).first { it.text.toString() == label }.performClick()
        host()
    }

    /**
     * The player is private, so it is read through reflection.
     */
    private fun player(s: AlarmService): MediaPlayer? =
        AlarmService::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(s) as MediaPlayer?

    private fun history() = koin(HistoryDataBase::class).historyDao().getDatesWithMedicines()
        .filterIsInstance<medicine.db.DateWithMedicines>().flatMap { it.medicines }

    private fun remainingPills() = koin(PrescriptionDataBase::class).prescriptionDao().getMedicineById(medId).remainingPills

    @Test
    fun firedAlarmHandsTheMedicineToTheServiceAndArmsNextWeek() {
        start()
        saveMedicine()
        // Starts the service, so started holds the intent the receiver sent.
        fireNextAlarm()
        val started = started!!
        assertEquals("ACTION_SHOW_NOTI", started.action)
        assertEquals("Aspirin", started.getStringExtra("MED_NAME"))
        assertEquals("2", started.getStringExtra("MED_QUANTITY"))
        assertEquals(8, started.getIntExtra("MED_HOUR", 0))
        // The medicine id travels under this key.
        assertEquals(medId, started.getIntExtra("medId_for_snooze", 0))
        // The same slot is armed again (Monday 8:30; one week on when it fires on time, see the rule below).
        val again = Calendar.getInstance().apply { timeInMillis = alarms.scheduledAlarms.single().triggerAtTime }
        assertEquals(listOf(Calendar.MONDAY, 8, 30), listOf(again.get(Calendar.DAY_OF_WEEK), again.get(Calendar.HOUR_OF_DAY), again.get(Calendar.MINUTE)))
    }

    @Test
    fun serviceShowsTheReminderInTheForegroundAndPlaysTheSound() {
        start()
        saveMedicine()
        val s = fireNextAlarm()!!
        val n = notifications().single()
        assertEquals("Pills Reminder Notification", n.channelId)
        // Being the foreground notification shows the service ran in the foreground.
        assertEquals(n, shadowOf(s).lastForegroundNotification)
        val labels = texts(n.bigContentView.apply(app, FrameLayout(app))).map { it.text.toString() }
        // startsWith: the name is shown in capitals, followed by the dose and type.
        assertTrue(labels.any { it.startsWith("Hey ! It’s time to take ASPIRIN(2 Tablet) Before Meal.") })
        assertTrue(labels.containsAll(listOf("Take", "Skip", "Snooze")))
        assertNotNull(n.contentView)
        assertTrue(player(s)!!.isPlaying)
    }

    @Test
    fun takeWritesTakenLowersThePillsAndStopsTheService() {
        start()
        saveMedicine()
        fireNextAlarm()
        press("Take")
        assertEquals(listOf("Taken"), history().map { it.medState })
        // 20 pills minus a dose of 2.
        assertEquals(18, remainingPills())
        assertTrue(notifications().isEmpty())
        // host destroyed the stopped service and cleared the field.
        assertNull(service)
        assertFalse(AlarmService.isForeground)
    }

    @Test
    fun skipWritesMissedKeepsThePillsAndStopsTheService() {
        start()
        saveMedicine()
        fireNextAlarm()
        press("Skip")
        assertEquals(listOf("Missed"), history().map { it.medState })
        // Missed leaves the count at 20.
        assertEquals(20, remainingPills())
        assertTrue(notifications().isEmpty())
        assertNull(service)
    }

    @Test
    fun snoozeShowsTheSameReminderAgainAMinuteLater() {
        start()
        saveMedicine()
        fireNextAlarm()
        press("Snooze")
        assertTrue(notifications().isEmpty())
        assertNull(service)
        // Takes the earliest alarm, normally the snooze alarm one minute out rather than next
        // week's slot.
        fireNextAlarm()
        assertEquals(1, notifications().size)
        // The new start intent carries the same medicine.
        assertEquals("Aspirin", started!!.getStringExtra("MED_NAME"))
    }

    @Test
    fun manifestDeclaresTheServiceReceiversAndPermissions() {
        val pm = app.packageManager
        val info = pm.getServiceInfo(android.content.ComponentName(app, AlarmService::class.java), 0)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK, info.foregroundServiceType)
        // Compared by simple class name, so the package does not matter.
        val receivers = pm.getPackageInfo(app.packageName, PackageManager.GET_RECEIVERS).receivers!!.map { it.name.substringAfterLast('.') }
        assertTrue(receivers.containsAll(listOf("AlarmReceiver", "TakeMedReceiver", "SkipMedReceiver", "SnoozeReceiver")))
        val permissions = pm.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList()
        assertTrue(permissions.containsAll(listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.SCHEDULE_EXACT_ALARM,
            Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK, Manifest.permission.WAKE_LOCK)))
    }

    // ---- the rules beneath

    @Test
    fun receiverArmsTheSlotOneWeekOnAndStaysSilentForADisabledMedicine() {
        start()
        // A deactivated medicine: the receiver should re-arm its slot but start no service.
        saveMedicine(status = "Deactivated")
        // The slot that has just fired: an hour ago, at second 5.
        val slot = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -1); set(Calendar.SECOND, 5); set(Calendar.MILLISECOND, 0) }
        // Read from the slot itself, so an hour ago that falls on the previous day still matches.
        val day = slot.get(Calendar.DAY_OF_WEEK); val hour = slot.get(Calendar.HOUR_OF_DAY); val minute = slot.get(Calendar.MINUTE)
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java).putExtra("presId", 7).putExtra("medId", medId)
            .putExtra("day", day).putExtra("hour", hour).putExtra("minute", minute))
        // Request code: medId, day, then hour and minute padded to two digits, e.g. 12, 2, 8, 30 →
        // 1220830.
        val code = "$medId$day${"%02d".format(hour)}${"%02d".format(minute)}".toInt()
        // apply changes slot itself; a slot that is already past comes due again one week on.
        val next = slot.apply { add(Calendar.WEEK_OF_YEAR, 1) }.timeInMillis
        assertTrue(alarms.scheduledAlarms.any { it.triggerAtTime == next })
        // The alarms table stores the same time under that code.
        assertEquals(next, koin(AlarmsDatabase::class).alarmDao().getAll().single { it.alarmId == code }.alarmTime)
        // No start intent was queued, so nothing reached the service.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun takeSubtractsTheDoseUnderTodayAndOneForADoseThatIsNoWholeNumber() {
        start()
        saveMedicine()
        val take = Intent(app, TakeMedReceiver::class.java).putExtra("name", "Aspirin").putExtra("state", "Taken")
            .putExtra("medId", medId).putExtra("presId", 7)
        TakeMedReceiver().onReceive(app, take)
        // Dose "2": 20 → 18.
        assertEquals(18, remainingPills())
        val dao = koin(PrescriptionDataBase::class).prescriptionDao()
        // A dose that is not a whole number.
        dao.updateMedicine(dao.getMedicineById(medId).apply { pillsPerDose = "0.5" })
        TakeMedReceiver().onReceive(app, take)
        // 18 → 17: one pill comes off for a dose that is not a whole number.
        assertEquals(17, remainingPills())
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val days = koin(HistoryDataBase::class).historyDao().getDatesWithMedicines().filterIsInstance<medicine.db.DateWithMedicines>()
        // Both doses come under a single date row for today's midnight.
        assertEquals(today.time, days.single().date.date)
        assertEquals(2, days.single().medicines.size)
    }

    @Test
    fun snoozeArmsTheSameSlotOneMinuteFromNowWithItsAlarmsRow() {
        start()
        // Read before the call, so the armed time can be bounded from below.
        val before = android.icu.util.Calendar.getInstance().timeInMillis // the clock SnoozeReceiver reads
        // Day 2 is Calendar.MONDAY.
        SnoozeReceiver().onReceive(app, Intent(app, SnoozeReceiver::class.java).putExtra("presId", 7).putExtra("medId", medId)
            .putExtra("day", 2).putExtra("hour", 8).putExtra("minute", 30))
        val alarm = alarms.scheduledAlarms.single()
        // One minute on, with up to a second of slack for time spent in the call.
        assertTrue(alarm.triggerAtTime - before in 60_000L..61_000L)
        val row = koin(AlarmsDatabase::class).alarmDao().getAll().single()
        // 12, day 2, 08, 30 → 1220830.
        assertEquals(1220830, row.alarmId)
        assertEquals(alarm.triggerAtTime, row.alarmTime)
    }
}
