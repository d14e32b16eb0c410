/*
 * Holds the prescriptions repository that SaveClickAction reads to insert a new prescription.
 */
package galdetro;

import androidx.lifecycle.ViewModel;

import prescription.repository.PrescriptionsRepository;

public final class PrescriptionViewModel extends ViewModel {
    public final PrescriptionsRepository repository;

    public PrescriptionViewModel(PrescriptionsRepository repository) {
        this.repository = repository;
    }
}
