package galdetro;

import androidx.lifecycle.k0_2;

import prescription.repository.PrescriptionRepository;

/**
 * Gives save and delete actions access to the repository they use.
 */
public final class PrescriptionViewModel extends k0_2 {
    public final PrescriptionRepository repository;

    public PrescriptionViewModel(PrescriptionRepository repository) {
        this.repository = repository;
    }
}
