package dradaLin.updates;

import androidx.lifecycle.ViewModel;

import prescription.repository.PrescriptionsRepository;

/**
 * Gives the prescription details screen the repository it reads.
 */
public final class DradaLinViewModel extends ViewModel {
    public final PrescriptionsRepository repository;

    public DradaLinViewModel(PrescriptionsRepository repository) {
        this.repository = repository;
    }
}
