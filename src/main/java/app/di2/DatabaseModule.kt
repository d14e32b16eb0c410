/*
 * Registers each Room database as a Koin singleton, so one instance is built from the application
 * context and shared.
 */
package app.di2

import androidx.room.Room
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.alarms.AlarmsDatabase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history.HistoryDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The three Room databases, under the file names that the receivers open too. */
object DatabaseModule {
    val module = module {
        single { database(PrescriptionDataBase::class.java, "prescriptions_database") }
        single { database(HistoryDataBase::class.java, "history_database") }
        single { database(AlarmsDatabase::class.java, "alarms_database") }
    }

    /**
     * Main-thread queries are allowed. When the schema version changes and there is no migration,
     * Room drops and recreates the tables, and stored rows are lost.
     */
    private fun <T : androidx.room.RoomDatabase> org.koin.core.scope.Scope.database(type: Class<T>, name: String): T =
        Room.databaseBuilder(androidContext(), type, name)
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
}
