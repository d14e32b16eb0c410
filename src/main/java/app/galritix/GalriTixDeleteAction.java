/*
 * Deletes the medicine whose id comes from the fragment's navigation arguments, then leaves the
 * screen. When invoked, it gets the fragment's view model, launches DeleteMedicineTask in the view
 * model's scope on the IO dispatcher, and posts a back-stack pop to the main thread 300 ms later.
 * The pop is timed, not tied to the task finishing.
 */
package app.galritix;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix.GalriTixFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GalriTixDeleteAction extends Lambda implements Function0 {
    public final GalriTixFragment fragment;

    public GalriTixDeleteAction(GalriTixFragment fragment) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        GalriTixViewModel viewModel = (GalriTixViewModel) this.fragment.viewModelLazy.getValue();
        int medId = this.fragment.getArgs().medId;
        // Start the deletion task in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DeleteMedicineTask(viewModel, medId));
        // Leave the screen after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(() -> NavHostFragment.findNavController(this.fragment).popBackStack(), 300L);
        return Unit.INSTANCE;
    }
}
