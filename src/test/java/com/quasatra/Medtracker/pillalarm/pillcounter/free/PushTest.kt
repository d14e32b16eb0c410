package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.quasatra.Medtracker.pillalarm.pillcounter.free.utils.firebase.fcm.FireBaseNotificationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The promotional push: a data message becomes a notification that opens the promoted app's store page. */
@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    /** Delivers a message as the host does: MESSAGING_EVENT to the app's service, the data as extras. */
    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, FireBaseNotificationService::class.java)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(FireBaseNotificationService::class.java, intent).create().startCommand(0, 1)
        settle()
    }

    @Test
    fun aPromotionalPushPostsANotificationThatOpensTheStorePage() {
        // A device creates Picasso's provider (declared in the manifest) at process start.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.com.squareup.picasso")
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val message = arrayOf(
            "icon" to "file:///missing/icon.png", "title" to "New app", "short_desc" to "Try it",
            "long_desc" to "More", "feature" to "file:///missing/banner.png",
            "app_url" to "https://play.google.com/store/apps/details?id=com.example.other"
        )
        push(*message.filter { it.first != "title" }.toTypedArray()) // no title: nothing is shown
        assertEquals(0, notifications.allNotifications.size)

        push(*message)
        val notification = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.channelId)
        assertEquals(R.layout.custom_notification_view, notification.contentView.layoutId)
        assertEquals("market://details?id=com.example.other", shadowOf(notification.contentIntent).savedIntent.dataString)

        // An installed app with no launcher activity opens its store page.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.nolauncher"; applicationInfo = ApplicationInfo().apply { packageName = "com.example.nolauncher" }
        })
        push(*message.map { if (it.first == "app_url") it.first to "https://play.google.com/store/apps/details?id=com.example.nolauncher" else it }.toTypedArray())
        assertEquals("market://details?id=com.example.nolauncher", shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.dataString)
    }
}
