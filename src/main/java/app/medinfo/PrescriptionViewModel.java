/*
 * Holds the prescriptions repository. The save flow launches its medicine add in this view model's
 * scope.
 */
package app.medinfo;

import androidx.lifecycle.ViewModel;
import prescription.repository.PrescriptionsRepository;

public final class PrescriptionViewModel extends ViewModel {
    public final PrescriptionsRepository repository;

    public PrescriptionViewModel(PrescriptionsRepository repository) {
        this.repository = repository;
    }
}
