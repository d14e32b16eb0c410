/*
 * Sets up process-wide state when the application starts. It forces the light theme and starts
 * Koin with the reminder, view model and database modules. On Android 8.0 and later it registers
 * the notification channel, and it subscribes to a Firebase Cloud Messaging topic through
 * FcmNotification. All of this runs in onCreate, before any activity or service is created, so
 * injected dependencies and the channel exist before other components use them.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import com.quasatra.Medtracker.pillalarm.pillcounter.free.utils.firebase.fcm.FcmNotification

import app.di2.DatabaseModule
import app.di2.ReminderModule
import app.di2.ViewModelModule

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class PillsReminder : Application() {

    override fun onCreate() {
        super.onCreate()

        // MODE_NIGHT_NO applies app-wide, so dark mode is ignored whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // startKoin may run only once per process, because a second call throws once the global
        // context has started.
        startKoin {
            androidContext(this@PillsReminder)
            modules(
                listOf(
                    ReminderModule.module,
                    ViewModelModule.module,
                    DatabaseModule.module
                )
            )
        }

        // NotificationChannel exists only from API 26, and on those versions a notification needs
        // a registered channel to be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)

            // The first argument is the channel id that posted notifications must reference; later
            // calls with the same id update only the name and description, not the importance.
            val notificationChannel = NotificationChannel(
                "Pills Reminder Notification", "Pills Reminder Channel", NotificationManager.IMPORTANCE_DEFAULT

            )

            notificationChannel.description = "Take Your Pills on time"

            notificationChannel.enableLights(true)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(notificationChannel)
        }


        FcmNotification(this).initializeFCM("/topics/com.quasatra.Medtracker.pillalarm.pillcounter.free.new")

    }

    /**
     * The platform calls onTerminate only in emulated processes, never on real devices, so cleanup
     * here would not run in production.
     */
    override fun onTerminate() {
        super.onTerminate()

    }
}
