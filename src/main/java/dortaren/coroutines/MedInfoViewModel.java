package dortaren.coroutines;

import androidx.lifecycle.k0_2;
import prescription.repository.PrescriptionRepository;

/**
 * Holds only the prescription repository given at construction.
 */
public final class MedInfoViewModel extends k0_2 {
    public final PrescriptionRepository repository;

    public MedInfoViewModel(PrescriptionRepository prescriptionRepository) {
        this.repository = prescriptionRepository;
    }
}
