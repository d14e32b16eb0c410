package com.quasatra.Medtracker.pillalarm.pillcounter.free.utils.firebase.fcm

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging

/** Subscribes the app to its FCM topic, so promotional pushes reach FireBaseNotificationService. */
class FcmNotification(private val context: Context) {

    fun initializeFCM(topic: String) {
        // FCM takes the bare topic name, without the "/topics/" prefix.
        FirebaseMessaging.getInstance().subscribeToTopic(topic.removePrefix("/topics/"))
            .addOnCompleteListener { task ->
                Log.d("FCM // Postman", "subscribe $topic: ${task.isSuccessful}")
            }
    }
}
