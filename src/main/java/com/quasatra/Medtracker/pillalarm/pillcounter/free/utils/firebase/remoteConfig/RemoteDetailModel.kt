package com.quasatra.Medtracker.pillalarm.pillcounter.free.utils.firebase.remoteConfig

import androidx.annotation.Keep
import ec.b_2

@Keep
data class RemoteDetailModel(@field:b_2("value") val value: String = "off") {

    override fun toString(): String {
        return buildString {
            append("(")
            append("value : ")
            append(value)
            append(")")
        }
    }
}
