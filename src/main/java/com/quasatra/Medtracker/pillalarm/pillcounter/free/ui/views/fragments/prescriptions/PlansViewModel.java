package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions;

import androidx.lifecycle.ViewModel;

import prescription.repository.PrescriptionsRepository;

/**
 * View model of the plans screen; it only holds the repository that app/prescriptions reads.
 */
public final class PlansViewModel extends ViewModel {
    public final PrescriptionsRepository repository;

    public PlansViewModel(PrescriptionsRepository repository) {
        this.repository = repository;
    }
}
