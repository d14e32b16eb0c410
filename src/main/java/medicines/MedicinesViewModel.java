package medicines;

import androidx.lifecycle.ViewModel;

import prescription.repository.PrescriptionsRepository;

/**
 * Holds the PrescriptionRepository passed in at construction.
 */
public final class MedicinesViewModel extends ViewModel {
    public final PrescriptionsRepository repository;

    public MedicinesViewModel(PrescriptionsRepository repository) {
        this.repository = repository;
    }
}
