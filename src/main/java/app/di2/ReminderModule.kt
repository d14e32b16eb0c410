/*
 * Declares four Koin singletons, and each get() is resolved by type from the modules loaded
 * alongside this one.
 */
package app.di2

import android.app.AlarmManager
import android.content.Context
import app.alarm.AlarmScheduler
import app.mainui.MainRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import prescription.repository.PrescriptionsRepository
import repository.RepositoryProvider

/** Repositories and the alarm scheduler that the screens share. */
object ReminderModule {
    val module = module {
        // The cast is nullable, so a missing service passes null into AlarmScheduler and does not
        // throw here.
        single { AlarmScheduler(androidContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager?, androidContext(), get()) }
        single { PrescriptionsRepository(get(), get()) }
        single { RepositoryProvider() }
        single { MainRepository() }
    }
}
