/*
 * Holds one string that Gson reads from the JSON key "value", falling back to "off" when built
 * without an argument; toString prints it as "(value : x)".
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.utils.firebase.remoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteDetailModel(@field:SerializedName("value") val value: String = "off") {

    override fun toString(): String {
        return buildString {
            append("(")
            append("value : ")
            append(value)
            append(")")
        }
    }
}
