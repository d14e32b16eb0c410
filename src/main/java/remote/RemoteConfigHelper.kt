/*
 * Fetches and activates Firebase Remote Config, then parses the string stored under the given key
 * with Gson. It reports to RemoteConfigCallback exactly once per completion. It passes null when
 * the fetch failed, when the value was empty, or when parsing threw.
 */
package remote

import android.content.Context
import android.util.Log
import app.ads.RemoteAdConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import navigation.RemoteConfigCallback

/**
 * Fetches Firebase Remote Config and reads the JSON value under [remoteTopic] as a RemoteAdConfig.
 * Keys missing from the JSON keep their defaults ("off").
 */
class RemoteConfigHelper(private val remoteTopic: String) {

    fun fetchRemoteConfig(context: Context, callback: RemoteConfigCallback) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            val json = remoteConfig.getString(remoteTopic)
            var settings: RemoteAdConfig? = null
            // getString returns an empty string for a key with no value, so an empty string is
            // treated like a failed fetch and the defaults are kept.
            if (task.isSuccessful && json.isNotEmpty()) {
                settings = try {
                    Gson().fromJson(json, RemoteAdConfig::class.java)
                } catch (e: Exception) {
                    Log.e("RemoteConfigNew*", "parse failed: ${e.message}")
                    null
                }
            } else {
                Log.e("RemoteConfigNew*", "fetch failed: ${task.exception?.message}")
            }
            callback.onRemoteConfig(settings)
        }
    }
}
