package medicines;

import androidx.lifecycle.k0_2;

import prescription.repository.PrescriptionRepository;

/**
 * Holds the PrescriptionRepository passed in at construction.
 */
public final class MedicinesViewModel extends k0_2 {
    public final PrescriptionRepository repository;

    public MedicinesViewModel(PrescriptionRepository viewModel) {
        this.repository = viewModel;
    }
}
