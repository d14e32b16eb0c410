package history;

import androidx.lifecycle.ViewModel;

import repository.PrescriptionRepository;

/**
 * Holds only the prescription repository for the history screen.
 */
public final class HistoryViewModel extends ViewModel {
    public final PrescriptionRepository repository;

    public HistoryViewModel(PrescriptionRepository repository) {
        this.repository = repository;
    }
}
