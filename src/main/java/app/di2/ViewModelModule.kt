/*
 * Registers eleven ViewModel factories with Koin, and each get() argument is resolved by its
 * constructor parameter type from the other modules. A screen that asks for one of them gets an
 * instance scoped to its own lifecycle owner.
 */
package app.di2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** One entry per ViewModel that a screen resolves through Koin. */
object ViewModelModule {
    val module = module {
        viewModel { dortaren.coroutines.MedInfoViewModel(get()) }
        viewModel { app.medinfo.PrescriptionViewModel(get()) }
        viewModel { app.reminders.coroutines.RemindersViewModel(get(), get(), get()) }
        viewModel { com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansViewModel(get()) }
        viewModel { history.HistoryViewModel(get()) }
        // Fully qualified names keep this class apart from the PrescriptionViewModel in
        // app.medinfo.
        viewModel { galdetro.PrescriptionViewModel(get()) }
        viewModel { app.galritix.GalriTixViewModel(get()) }
        viewModel { dradaLin.updates.DradaLinViewModel(get()) }
        viewModel { medicines.MedicinesViewModel(get()) }
        viewModel { app.medicine.ui.UpdateMedViewModel(get()) }
        viewModel { addmedicine.tasks.MedicineViewModel(get()) }
    }
}
