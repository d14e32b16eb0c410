package app.galritix;

import androidx.lifecycle.ViewModel;

import prescription.repository.PrescriptionRepository;

/**
 * Its only state is the repository passed in, which is never reassigned.
 */
public final class GalriTixViewModel extends ViewModel {
    public final PrescriptionRepository repository;

    public GalriTixViewModel(PrescriptionRepository prescriptionRepository) {
        this.repository = prescriptionRepository;
    }
}
