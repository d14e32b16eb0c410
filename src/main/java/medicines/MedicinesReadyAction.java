package medicines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment;

/**
 * The interstitial has loaded: marks the ad state ready, then lets the fragment act on it.
 */
public final class MedicinesReadyAction extends Lambda implements Function0 {
     public final MedicinesFragment fragment;

     public MedicinesReadyAction(MedicinesFragment fragment) {
        super(0);
        this.fragment = fragment;
     }

     @Override
     public final Object invoke() {
        MedicinesFragment fragment = this.fragment;
        // Set before showAdIfReady, so it already sees the ready state.
        fragment.adState = "ready";
       fragment.showAdIfReady();
        return Unit.INSTANCE;
     }
}
