/*
 * Holds the PrescriptionsRepository passed in at construction, keeping it for the lifetime of this
 * ViewModel.
 */
package dortaren.coroutines;

import androidx.lifecycle.ViewModel;
import prescription.repository.PrescriptionsRepository;

public final class MedInfoViewModel extends ViewModel {
    public final PrescriptionsRepository repository;

    public MedInfoViewModel(PrescriptionsRepository prescriptionRepository) {
        this.repository = prescriptionRepository;
    }
}
