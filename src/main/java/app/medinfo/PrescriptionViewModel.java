package app.medinfo;

import androidx.lifecycle.ViewModel;
import prescription.repository.PrescriptionRepository;

/**
 * Holds only the repository. PrescriptionSaveListener passes this model into the save coroutine.
 */
public final class PrescriptionViewModel extends ViewModel {
    public final PrescriptionRepository repository;

    public PrescriptionViewModel(PrescriptionRepository prescriptionRepository) {
        this.repository = prescriptionRepository;
    }
}
