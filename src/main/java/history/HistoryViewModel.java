/*
 * ViewModel for the history screen that only holds the prescriptions repository it is constructed
 * with.
 */
package history;

import androidx.lifecycle.ViewModel;

import prescription.repository.PrescriptionsRepository;

public final class HistoryViewModel extends ViewModel {
    public final PrescriptionsRepository repository;

    public HistoryViewModel(PrescriptionsRepository repository) {
        this.repository = repository;
    }
}
