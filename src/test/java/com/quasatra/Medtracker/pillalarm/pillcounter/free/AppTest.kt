package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomDatabase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.alarms.AlarmsDatabase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history.HistoryDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity
import app.ui.listeners.ViewUtils
import android.widget.EditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the app's tests share: the app started as the host starts it, and the steps a user takes. */
abstract class AppTest {
    lateinit var activity: MainActivity

    @Before
    fun resetClickDebounce() {
        ViewUtils.lastClickTime = 0 // static: the one-click debounce must not carry over from another test
    }

    @After
    fun closeApp() {
        val koin = GlobalContext.getOrNull()
        listOf(PrescriptionDataBase::class, HistoryDataBase::class, AlarmsDatabase::class)
            .forEach { (koin?.getOrNull<Any>(it) as? RoomDatabase)?.close() }
        stopKoin()
    }

    fun <T : Any> koin(type: kotlin.reflect.KClass<T>): T = GlobalContext.get().get(type)

    /** Starts MainActivity on the splash screen. */
    fun start(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity
    }

    /** Starts the app and taps Continue on the splash screen, landing on Reminders. */
    fun startAtHome(): MainActivity {
        start()
        tap(R.id.continueBt)
        return activity
    }

    /** Lets a second pass, as between two taps: the main looper runs, delayed posts fall due, background work lands. */
    fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val destination: Int? get() = nav.currentDestination?.id

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun root(): View = dialog()?.window?.decorView ?: activity.window.decorView

    fun <T : View> view(id: Int): T = root().findViewById<T>(id) ?: error("no view ${activity.resources.getResourceEntryName(id)}")

    fun tap(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    /** Taps the shown view whose text is [text] (or its nearest clickable ancestor). */
    fun tap(text: String) {
        var v: View? = withText(text) ?: error("no view with text '$text'")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    fun withText(text: String, from: View = root()): TextView? {
        if (!from.isShown) return null
        if (from is TextView && from.text.toString() == text) return from
        if (from is ViewGroup) for (i in 0 until from.childCount) withText(text, from.getChildAt(i))?.let { return it }
        return null
    }

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /**
     * The form saves on its view model's scope and leaves at once; leaving clears that view model. Let the save reach
     * the database before the main thread runs the leaving (the device's IO threads start at once; here, under load, not always).
     */
    fun saveAndWait(click: () -> Unit) {
        val count = { runBlocking(Dispatchers.IO) { koin(PrescriptionDataBase::class).prescriptionDao().observeAll().first() }.size }
        val before = count()
        click()
        val until = System.nanoTime() + 5_000_000_000
        while (count() == before && System.nanoTime() < until) Thread.sleep(20)
        settle()
    }

    fun back() {
        dialog()?.onBackPressed() ?: activity.onBackPressed()
        settle()
    }
}
