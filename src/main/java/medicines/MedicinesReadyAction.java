package medicines;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment;

/**
 * Marks the fragment ready, then redraws its list.
 */
public final class MedicinesReadyAction extends yf.k_2 implements xf.a_2 {
     public final MedicinesFragment fragment;

     public MedicinesReadyAction(MedicinesFragment mf) {
        super(0);
        this.fragment = mf;
     }

     @Override
     public final Object b() {
        MedicinesFragment mf = this.fragment;
        // Set before refreshList, so the refresh already sees the ready state.
        mf.medicinesState = "ready";
       mf.refreshList();
        return nf.i_2.a;
     }
}
