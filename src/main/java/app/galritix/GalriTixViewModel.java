/*
 * Wraps the PrescriptionsRepository given at construction in a ViewModel, whose scope the delete
 * action launches into.
 */
package app.galritix;

import androidx.lifecycle.ViewModel;

import prescription.repository.PrescriptionsRepository;

public final class GalriTixViewModel extends ViewModel {
    public final PrescriptionsRepository repository;

    public GalriTixViewModel(PrescriptionsRepository repository) {
        this.repository = repository;
    }
}
