/*
 * Shows medication reminders as a foreground service. An "ACTION_SHOW_NOTI" start builds a custom
 * notification from the intent's extras, posts it and plays the alarm sound. The notification's
 * Take, Skip and snooze buttons broadcast to TakeMedReceiver, SkipMedReceiver and SnoozeReceiver.
 * The first reminder also puts the service in the foreground and stores its notification id in
 * companion state; later reminders are only posted. The receivers compare the id they dismiss with
 * that stored id and send STOP_ACTION, which leaves the foreground, releases the player and stops
 * the service, whose onDestroy clears the flag.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.services

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.RemoteViews
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.broadcasts.SkipMedReceiver
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.broadcasts.SnoozeReceiver
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.broadcasts.TakeMedReceiver
import extensions.isServiceRunning
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.model.MedicineTime

class AlarmService : Service() {
    private var mediaPlayer: MediaPlayer? = null


    companion object {
        /**
         * Shared with the receivers through the companion; it is true from the first
         * startForeground until onDestroy.
         */
        var isForeground: Boolean = false
        /**
         * Id of the notification passed to startForeground; the receivers stop the service only
         * when they cancel this id.
         */
        var foregroundNotiId: Int? = 0
        /**
         * Sent by SnoozeReceiver and TakeMedReceiver through startForegroundService.
         */
        const val STOP_ACTION = "STOP"
    }
    /**
     * Each predicate here reads only isForeground, and isStarting and isStopping both return its
     * negation, so none of them can tell starting from stopping.
     */
    object AlarmServiceState {

        // Define a function to check if the service is currently in the foreground.
        fun isForeground(): Boolean {
            return isForeground
        }

        // Define a function to get the ID of the foreground notification shown by the service.
        fun getForegroundNotiId(): Int? {
            return foregroundNotiId
        }

        // Define a function to check if the service is currently running.
        fun isRunning(): Boolean {
            // Assume the service is running if it's in the foreground.
            return isForeground
        }

        // Define a function to check if the service is currently notifying (displaying a message).
        fun isNotifying(): Boolean {
            // Assume the service is notifying if it's in the foreground.
            return isForeground
        }

        // Define a function to check if the service has had a foreground state at least once.
        fun wasForeground(): Boolean {
            // Assume the service has been in the foreground if it is in the foreground now.
            return isForeground
        }

        // Define a function to check if the service is currently in the process of starting.
        fun isStarting(): Boolean {
            // Assume the service is starting if it's not yet in the foreground.
            return !isForeground
        }

        // Define a function to check if the service is currently in the process of stopping.
        fun isStopping(): Boolean {
            // Assume the service is stopping if it's not yet in the foreground.
            return !isForeground
        }

        // Define a function to check if the service has an active foreground service runnable.
        fun hasForegroundService(): Boolean {
            // Assume the service has a foreground service runnable if it's in the foreground.
            return isForeground
        }
    }

    override fun onCreate() {
        super.onCreate()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag sends the next reminder back through startForeground.
        isForeground = false
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Binding is not supported; the service is used only through start intents.
        return null
    }
    @SuppressLint("StringFormatMatches")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        // A null intent, or any action other than these two, does nothing and just returns.
        if (intent != null && action == "ACTION_SHOW_NOTI") {
            var medicineTimesList: ArrayList<MedicineTime>? = arrayListOf()
            // Read under "timeList_for_snooze" and passed on to SnoozeReceiver as "timesList".
            medicineTimesList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("timeList_for_snooze", MedicineTime::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra("timeList_for_snooze")
            }
            val medName: String? = intent.getStringExtra("MED_NAME")
            val medQuantity: String? = intent.getStringExtra("MED_QUANTITY")
            val medForm: String? = intent.getStringExtra("MED_FORM")
            val medMealType: String? = intent.getStringExtra("MED_MEAL_TYPE")
            val medHour: Int = intent.getIntExtra("MED_HOUR", 10)
            val medMinute: Int = intent.getIntExtra("MED_MINUTE", 10)
            // The *_for_snooze extras are passed on to the button intents; missing ones read as 0.
            val prescriptionDocId = intent.getIntExtra("presId_for_snooze",0)
            val medDocId = intent.getIntExtra("medId_for_snooze",0)
            val prescriptionDay = intent.getIntExtra("day_for_snooze",0)
            val prescriptionDaysList = intent.getIntegerArrayListExtra("dayList_for_snooze")
            Log.d("receiver", "Action Notification")
            // The current epoch millis cut to an Int, so reminders shown at different milliseconds
            // get different ids, which may be negative. It serves as both the notification id and
            // the request code of all three buttons.
            val notificationId = System.currentTimeMillis().toInt()
            val wakeLock =
                (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "YourApp:AlarmWakeLock")
            // Wakes the screen for the alarm; the timeout releases it.
            wakeLock.acquire(10_000L)


            // Meal type "Whenever" becomes a fixed phrase; any other value is shown as it is.
            val mealType = if (medMealType == "Whenever") {
                ".You can take it anytime"
            } else {
                medMealType
            }

            // Form "Liquid" reads as "Spoon" and "Inhaler" as "Inhalation". The second check tests
            // medForm again, so the two mappings never chain.
            val medFomValue = if (medForm == "Liquid") {
                "Spoon"
            } else {
                medForm
            }
            val medFormValue = if (medForm == "Inhaler") {
                "Inhalation"
            } else {
                medFomValue
            }
            val text =
                "Hey ! It’s time to take ${medName?.uppercase()}(${medQuantity} ${medFormValue}) $mealType. " +
                        "Please hurry up and take your medicine on time for fastest recovery."
            val spannable = SpannableString(text)

            // The highlighted part is the name, amount and meal text. For "aspirin", "2", "Tablet"
            // and "after food" it is "ASPIRIN(2 Tablet) after food", which starts right after "Hey
            // ! It’s time to take " and ends its own length later.
            val startIndex = text.indexOf("${medName?.uppercase()}(${medQuantity} ${medFormValue}) $mealType")
            val endIndex = startIndex + "${medName?.uppercase()}(${medQuantity} ${medFormValue}) $mealType".length
            val color = ContextCompat.getColor(this, R.color.cta)
            spannable.setSpan(ForegroundColorSpan(color), startIndex, endIndex, 0)

            // The keys match the extras SnoozeReceiver reads, including notificationId so that it
            // can cancel this notification.
            val snoozeIntent = Intent(this, SnoozeReceiver::class.java)
                .putExtra("presId",prescriptionDocId)
                .putExtra("medId",medDocId)
                .putParcelableArrayListExtra("timesList", ArrayList(medicineTimesList ?: ArrayList()))
                .putExtra("day",prescriptionDay)
                .putExtra("hour",medHour)
                .putExtra("minute",medMinute)
                .putIntegerArrayListExtra("daysList",prescriptionDaysList)
                .putExtra("notificationId", notificationId)
            // The three buttons share notificationId as their request code but target different
            // receivers, so their PendingIntents stay distinct.
            val snoozePendingIntent = PendingIntent.getBroadcast(
                this,
                notificationId,
                snoozeIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            // Skip and Take send the same extras, under the keys TakeMedReceiver reads, and differ
            // only in state: "Missed" or "Taken".
            val skipIntent = Intent(this, SkipMedReceiver::class.java)
                .putExtra("name", medName)
                .putExtra("state", "Missed")
                .putExtra("hours", medHour)
                .putExtra("minutes", medMinute)
                .putExtra("pills", medQuantity)
                .putExtra("form", medForm)
                .putExtra("notificationId", notificationId)
                .putExtra("presId",prescriptionDocId)
                .putExtra("medId",medDocId)
            val skipPendingIntent = PendingIntent.getBroadcast(
                this,
                notificationId,
                skipIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val takeIntent = Intent(this, TakeMedReceiver::class.java)
                .putExtra("name", medName)
                .putExtra("state", "Taken")
                .putExtra("hours", medHour)
                .putExtra("minutes", medMinute)
                .putExtra("pills", medQuantity)
                .putExtra("form", medForm)
                .putExtra("notificationId", notificationId)
                .putExtra("presId",prescriptionDocId)
                .putExtra("medId",medDocId)
            val takePendingIntent = PendingIntent.getBroadcast(
                this,
                notificationId,
                takeIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val collapsedView = RemoteViews(packageName, R.layout.notification_collapsed_view)
            val expandedView = RemoteViews(packageName, R.layout.notification_expanded_view)


            /* 'expanded View */
            expandedView.setTextViewText(R.id.collapsedText, spannable)
            // The expanded layout carries all three buttons: noti_take goes to Take, noti_skip to
            // Skip and noti_move_to_next_time to snooze.
            expandedView.setOnClickPendingIntent(R.id.noti_take,takePendingIntent)
            expandedView.setOnClickPendingIntent(R.id.noti_skip,skipPendingIntent)
            expandedView.setOnClickPendingIntent(R.id.noti_move_to_next_time,snoozePendingIntent)

            // Unlisted forms keep whatever image the expanded layout defines.
            when (medForm) {
                "Injection" -> expandedView.setImageViewResource(R.id.expandedImg, R.drawable.injection)
                "Capsule" -> expandedView.setImageViewResource(R.id.expandedImg, R.drawable.capsule)
                "Liquid" -> expandedView.setImageViewResource(R.id.expandedImg, R.drawable.liquid)
                "Tablet" -> expandedView.setImageViewResource(R.id.expandedImg, R.drawable.tablet)
                "Inhaler" -> expandedView.setImageViewResource(R.id.expandedImg, R.drawable.inhaler)
                "Drops" -> expandedView.setImageViewResource(R.id.expandedImg, R.drawable.drop)
                else -> {}
            }

            // On API 26 and later this must name a channel already registered with the
            // NotificationManager.
            val channelId = "Pills Reminder Notification"
            val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
                // On Android 11 (API 30) and earlier, the expanded layout is also the collapsed
                // content; later versions use the collapsed layout.
                setCustomContentView(if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    expandedView
                } else {
                    collapsedView
                })
                setCustomBigContentView(expandedView)
                setSmallIcon(R.drawable.tablet_orange)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setCategory(NotificationCompat.CATEGORY_ALARM)
                // keep Notification.FLAG_AUTO_CANCEL (16) unset
                setAutoCancel(false)
                // Swiping the reminder away sends the Skip broadcast, just as the Skip button
                // does.
                setDeleteIntent(skipPendingIntent)
            }
            val notificationManager = NotificationManagerCompat.from(this)
            val notification = notificationBuilder.build()
            // From API 33, without the POST_NOTIFICATIONS grant, nothing is posted, the service
            // does not enter the foreground and no sound plays.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                val notificationState: String


                // Only the first reminder ties the service to the foreground and records its id.
                // While the service is foreground, later reminders are posted alone under their
                // own ids, so several can be shown at once.
                if (!isForeground) {
                    Log.d("ForegoundNotiId",notificationId.toString())
                    Log.d("Notification***", "About to start foreground")
                    notificationManager.notify(notificationId, notification)
                    startForeground(notificationId, notification)
                    foregroundNotiId = notificationId
                    isForeground = true
                    notificationState = "Foreground"

                } else {
                    Log.d("Notification***", "About to start Notify")
                    notificationManager.notify(notificationId, notification)

                    notificationState = "Notify"
                }
                Log.d("Notification***", notificationState)

                // Alarm usage ties playback to the alarm volume rather than the media volume. create
                // sets the attributes before it prepares the player, as they take effect only then.
                val player = MediaPlayer.create(this, R.raw.alarm_realmix,
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                        .setLegacyStreamType(AudioManager.STREAM_ALARM)
                        .build(),
                    AudioManager.AUDIO_SESSION_ID_GENERATE
                )
                // Releasing the previous player stops its sound, so a new reminder restarts the
                // alarm rather than layering a second one over it.
                mediaPlayer?.release()
                mediaPlayer = player
                // Plays the clip once; no looping is set.
                player.start()
            }
        }
        else if(action == STOP_ACTION){
            // isServiceRunning decides whether the foreground state, and the notification tied to
            // it, is removed.
            if (isServiceRunning(this)) {
                Log.e("service***","isRunning")
                stopForeground(STOP_FOREGROUND_REMOVE)
            }
            mediaPlayer?.release() // Release the MediaPlayer resource
            // stopSelf leads to onDestroy, which resets isForeground.
            stopSelf()
        }
        // If the process is killed, the system restarts the service and delivers the last intent
        // again.
        return START_REDELIVER_INTENT
    }

}
