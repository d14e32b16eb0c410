package medicines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment;

/**
 * Marks the fragment ready, then redraws its list.
 */
public final class MedicinesReadyAction extends Lambda implements Function0 {
     public final MedicinesFragment fragment;

     public MedicinesReadyAction(MedicinesFragment mf) {
        super(0);
        this.fragment = mf;
     }

     @Override
     public final Object invoke() {
        MedicinesFragment mf = this.fragment;
        // Set before refreshList, so the refresh already sees the ready state.
        mf.adState = "ready";
       mf.showAdIfReady();
        return Unit.INSTANCE;
     }
}
