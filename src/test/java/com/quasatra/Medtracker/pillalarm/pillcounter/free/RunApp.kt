package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * The start: runs the app under Robolectric, the host here. It does the host's part only: the real application and
 * MainActivity start, services the app asks to start are started, and the steps given in -Dsteps (separated by ';')
 * act as a user or the system would, the screen being printed after each:
 *   tap:X / longtap:X   X is a view's id name or its text; the nearest clickable ancestor takes it
 *   type:ID=TEXT        types TEXT into the view with id name ID (a rating bar: sets TEXT stars)
 *   select:ID=TEXT      chooses the row showing TEXT in the spinner with id name ID
 *   pull:X              pulls the swipe-to-refresh view X down (the refresh a finished pull gesture starts)
 *   back                the system back button
 *   wait:MS             advances the clock by MS milliseconds
 *   alarm               fires the next alarm the app set with AlarmManager
 *   notify:TITLE        presses the action TITLE (or "open" for the content intent) of the newest notification; in a
 *                       custom (expanded) layout, the view with that text or id name
 *   deny / allow        answers the system's exact-alarm screen the app opened (the permission is set and the user comes
 *                       back), else the app's newest permission request as the user would in the system's dialog; the
 *                       notification permission turns the app's notifications on or off, as the system does
 *   push:K=V,K=V        delivers a push message with data K=V as the host does (MESSAGING_EVENT to the app's service)
 *   png:NAME            writes the screen to target/screen-NAME.png
 *   restart             starts the app again in the same storage (a second launch)
 * A tap on a view that is not enabled does nothing. After each step it prints the activities the app started (another
 * app's or the system's screens) and a permission request that waits for allow / deny.
 * Command: mvn -q test -Dtest=RunApp -Dsteps='tap:Continue;png:home'  (plain `mvn test` skips this class);
 * -DexactAlarms=false starts without the exact-alarm permission.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    private lateinit var activity: Activity
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var lastToast: CharSequence? = null
    private var answered: ShadowActivity.PermissionsRequest? = null
    private var exactAlarmScreen: ShadowActivity.IntentForResult? = null

    @After
    fun tearDown() = stopKoin()

    @Test
    fun run() {
        // The host's part: the clock reads the date (android.icu reads the emulated clock, java.util the real one), the
        // user allows exact alarms unless -DexactAlarms=false (notifications: the allow / deny steps), and the media player
        // plays the placeholder sound (1 s).
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        ShadowAlarmManager.setCanScheduleExactAlarms(System.getProperty("exactAlarms") != "false")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // -Dremote=JSON: what the Remote Config console publishes under the app's topic (nothing unless given).
        System.getProperty("remote")?.let { FirebaseRemoteConfig.publish(app().getString(R.string.remote_topic), it) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        show("start")
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> tap(find(arg))
                "longtap" -> clickable(find(arg)).performLongClick()
                // Robolectric does not play the spinner animation whose end calls the listener: call it as that end does.
                "pull" -> ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(find(arg), "mListener").onRefresh()
                "type" -> find(arg.substringBefore('=')).let { v ->
                    if (v is RatingBar) v.rating = arg.substringAfter('=').toFloat() else (v as EditText).setText(arg.substringAfter('='))
                }
                "select" -> select(find(arg.substringBefore('=')) as Spinner, arg.substringAfter('='))
                "back" -> topDialog()?.onBackPressed() ?: activity.onBackPressed()
                "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong()))
                "alarm" -> fireNextAlarm()
                "push" -> push(arg)
                "deny" -> answer(false)
                "allow" -> answer(true)
                "notify" -> pressNotification(arg)
                "png" -> png(arg)
                "restart" -> {
                    stopKoin()
                    app().onCreate()
                    activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                }
                else -> error("unknown step '$step'")
            }
            settle()
            show(step)
        }
    }

    private fun app(): Application = RuntimeEnvironment.getApplication()

    /** Lets two seconds pass, as between two taps (delayed posts fall due, background work lands), and starts the services the app asked for. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                val intent = shadowOf(app()).nextStartedService ?: break
                val cls = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
                val controller = services.getOrPut(cls.name) { Robolectric.buildService(cls, intent).create() }
                controller.withIntent(intent).startCommand(0, 1)
                if (shadowOf(controller.get()).isStoppedBySelf) services.remove(cls.name)?.destroy()
            }
            while (true) {
                val intent = shadowOf(app()).nextStoppedService ?: break
                services.remove(intent.component!!.className)?.destroy()
            }
        }
    }

    private fun topDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun root(): View = topDialog()?.window?.decorView ?: activity.window.decorView

    private fun find(key: String, from: View = root()): View {
        val all = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            all += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(from)
        return all.firstOrNull { idName(it) == key }
            ?: all.firstOrNull { (it as? TextView)?.text?.toString() == key }
            ?: all.firstOrNull { (it as? TextView)?.text?.toString()?.contains(key, ignoreCase = true) == true }
            ?: error("no view '$key' on the screen")
    }

    /** Opening the spinner and choosing the row that shows [text]. */
    private fun select(spinner: Spinner, text: String) {
        val adapter = spinner.adapter
        val position = (0 until adapter.count).firstOrNull { i ->
            val row = adapter.getDropDownView(i, null, spinner)
            (row as? TextView ?: (row as? ViewGroup)?.let { withText(it, text) })?.text?.toString() == text
        } ?: error("no row '$text' in the spinner")
        spinner.setSelection(position)
    }

    private fun withText(group: ViewGroup, text: String): TextView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is TextView && child.text.toString() == text) return child
            if (child is ViewGroup) withText(child, text)?.let { return it }
        }
        return null
    }

    /** A touch: the nearest clickable ancestor takes it, or the list (spinner popup, calendar grid) whose item it is. */
    private fun tap(view: View) {
        if (!clickable(view).isEnabled) return println("=== the view is not enabled: the tap does nothing")
        var v: View = view
        while (!v.isClickable) {
            val parent = v.parent as? View ?: break
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                return
            }
            v = parent
        }
        clickable(view).performClick()
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun push(data: String) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().packageName)
        val service = app().packageManager.queryIntentServices(intent, 0).firstOrNull() ?: error("no service takes push messages")
        intent.setClassName(app(), service.serviceInfo.name)
        data.split(',').forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        // A device creates the providers the manifest declares (Picasso's among them) at process start; Robolectric only on demand.
        app().packageManager.getPackageInfo(app().packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { app().contentResolver.acquireContentProviderClient(it.authority) }
        app().startService(intent)
    }

    private fun fireNextAlarm() {
        val manager = app().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarm = shadowOf(manager).nextScheduledAlarm ?: error("no alarm is set")
        val operation = alarm.operation!!
        manager.cancel(operation)
        println("=== firing the alarm set for ${java.util.Date(alarm.triggerAtTime)}")
        operation.send()
    }

    /** The user's answer on the system's exact-alarm screen (then back to the app), else in the system's dialog to the app's newest permission request. */
    private fun answer(granted: Boolean) {
        exactAlarmScreen?.let { screen ->
            exactAlarmScreen = null
            ShadowAlarmManager.setCanScheduleExactAlarms(granted)
            if (screen.requestCode >= 0) shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_CANCELED, null)
            return
        }
        val request = pendingPermission() ?: error("no permission request is open")
        answered = request
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        if (granted) shadowOf(app()).grantPermissions(*request.requestedPermissions)
        if (android.Manifest.permission.POST_NOTIFICATIONS in request.requestedPermissions) {
            shadowOf(app().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(granted)
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    private fun pendingPermission(): ShadowActivity.PermissionsRequest? = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }

    private fun pressNotification(title: String) {
        val manager = app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications + services.values.mapNotNull { shadowOf(it.get()).lastForegroundNotification }
        val notification = posted.lastOrNull() ?: error("no notification is posted")
        val intent = if (title == "open") notification.contentIntent
        else notification.actions.orEmpty().firstOrNull { it.title.toString().equals(title, true) }?.actionIntent
        if (intent != null) return intent.send()
        // A custom layout: the host shows it (expanded first) and the user taps the view; its click sends the PendingIntent.
        for (views in listOfNotNull(notification.bigContentView, notification.contentView)) {
            val shown = views.apply(app(), FrameLayout(app()))
            runCatching { find(title, shown) }.getOrNull()?.let { return clickable(it).performClick().let {} }
        }
        error("the notification has no action '$title'")
    }

    private fun idName(v: View): String? =
        if (v.id != View.NO_ID && v.id ushr 24 != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun show(step: String) {
        println("=== after '$step': ${activity.javaClass.simpleName}" + (topDialog()?.let { " + dialog" } ?: ""))
        dump(root(), 1)
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast !== lastToast) println("  toast: \"$toast\"")
        lastToast = toast
        val manager = app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (n in shadowOf(manager).allNotifications) {
            println("  notification: \"${n.extras.getCharSequence("android.title")}\" \"${n.extras.getCharSequence("android.text")}\" actions=${n.actions.orEmpty().map { it.title }}" +
                " channel=${n.channelId}" + (if (manager.areNotificationsEnabled()) "" else " (not shown: the app's notifications are off)") + ((n.bigContentView ?: n.contentView)?.let { " layout=${texts(it.apply(app(), FrameLayout(app())))}" } ?: ""))
        }
        services.values.forEach { println("  service: ${it.get().javaClass.simpleName}" + (shadowOf(it.get()).lastForegroundNotification?.let { " (foreground)" } ?: "")) }
        // The system's permission dialog is an activity too: the line below the list shows it.
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.toList().asReversed()
            .filter { it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS }.forEach { started ->
            val intent = started.intent
            val shown = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) else intent
            if (intent.action == android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM) exactAlarmScreen = started
            println("  activity started: " + (if (shown !== intent) "chooser for " else "") + (shown?.action ?: shown?.component?.className) +
                (shown?.data?.let { " $it" } ?: "") + (if (started.requestCode >= 0) " for result" else ""))
        }
        pendingPermission()?.let { println("  permission asked: ${it.requestedPermissions.joinToString()} (answer with allow / deny)") }
    }

    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.let { t -> t.text?.takeIf { it.isNotEmpty() } ?: t.hint?.let { "hint: $it" } }
        println("  ".repeat(depth) + v.javaClass.simpleName + (idName(v)?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: "") +
            ((v as? TextView)?.error?.let { " error: \"$it\"" } ?: ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun png(name: String) {
        val view = root()
        val bmp = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        val file = File("target/screen-$name.png")
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== wrote ${file.absolutePath}")
    }
}
