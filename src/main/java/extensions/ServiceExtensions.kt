package extensions

import android.content.Context
import com.quasatra.Medtracker.pillalarm.pillcounter.free.services.AlarmService

/** True while AlarmService runs in the foreground (the state the receivers and the service share). */
fun Context.isServiceRunning(context: Context): Boolean = AlarmService.isForeground
