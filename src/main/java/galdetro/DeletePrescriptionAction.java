/*
 * Deletes the prescription whose id comes from the fragment's navigation args, then leaves the
 * screen.
 */
package galdetro;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Deletes the prescription once the user confirms, then pops the back stack
public final class DeletePrescriptionAction extends Lambda implements Function0 {
    public final GaldeTroFragment fragment;

    public DeletePrescriptionAction(GaldeTroFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        GaldeTroFragment fragment = this.fragment;
        PrescriptionViewModel prescriptionViewModel = fragment.getViewModel();
        GaldeTroArgs galdeTroArgs = fragment.getArgs();
        // dbId is 0 when the bundle had no db_id key, as GaldeTroArgs.fromBundle defaults it.
        int dbId = galdeTroArgs.dbId;

        // The delete runs on the IO dispatcher in the view model's scope and is not awaited.
        // popBackStack below runs at once, so the screen can close before the delete has finished.
        BuildersKt.launch(ViewModelKt.getViewModelScope(prescriptionViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeletePrescriptionCoroutine(prescriptionViewModel, dbId));

        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
