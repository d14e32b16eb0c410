/*
 * Nullable name and id pair, kept intact by @Keep under shrinking.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.data.models

import androidx.annotation.Keep

@Keep
data class PresSpinnerItem(
    val name: String?,
    val id: Int?
)
