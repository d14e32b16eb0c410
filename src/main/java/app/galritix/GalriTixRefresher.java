package app.galritix;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.i_2;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix.GalriTixFragment;

import builders.CoroutineLauncher;

import util.FragmentUtil;

import dispatchers.AppDispatchers;

import core.Unit;

import functions.Function0;

import internal.Lambda;

/**
 * Zero-argument callback for the delete confirmation dialog. Each invoke starts one deletion in
 * the view model's scope and schedules one fragment callback on the main thread.
 */
public final class GalriTixRefresher extends Lambda implements Function0 {
    public final GalriTixFragment fragment;

    public GalriTixRefresher(GalriTixFragment galriTixFragment) {
        super(0);
        this.fragment = galriTixFragment;
    }

    @Override
    public final Object invoke() {
        GalriTixViewModel viewModel = (GalriTixViewModel) this.fragment.ownerLazy.getValue();
        // The id is read when invoke runs, not when this callback is built, so the id current at
        // confirmation is the one deleted.
        int medId = this.fragment.getViewModel().medId;
        // Start the deletion task in the view model's scope
        CoroutineLauncher.launch(FragmentUtil.getViewModelScope(viewModel), AppDispatchers.io, 0,
                new DeleteMedicineTask(viewModel, medId, null), 2);
        // Let the fragment react after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(new i_2(5, this.fragment), 300L);
        return Unit.INSTANCE;
    }
}
