package app.medinfo;

import android.util.Log;

import androidx.navigation.fragment.NavHostFragment;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * First callback given to the leave-without-saving confirmation. It logs under the multipleClicks
 * tag, then pops the fragment's NavController back stack.
 */
public final class LeaveFragmentAction extends Lambda implements Function0 {
    public final MedInfoWithPresFragment fragment;

    public LeaveFragmentAction(MedInfoWithPresFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Log.e("multipleClicks", "Leaved: ");
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
