package app.medinfo;

import android.util.Log;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * First callback given to the leave-without-saving confirmation. It logs under the multipleClicks
 * tag, then calls q on the fragment's NavController.
 */
public final class LeaveFragmentAction extends Lambda implements Function0 {
    public final MedInfoWithPresFragment fragment;

    public LeaveFragmentAction(MedInfoWithPresFragment medInfoWithPresFragment) {
        super(0);
        this.fragment = medInfoWithPresFragment;
    }

    @Override
    public final Object invoke() {
        Log.e("multipleClicks", "Leaved: ");
        int i = MedInfoWithPresFragment.defaultIndex;
        MedInfoWithPresFragment medInfoWithPresFragment = this.fragment;
        l0.g_2.b(medInfoWithPresFragment).q();
        return Unit.INSTANCE;
    }
}
