package medicines;

import android.os.Bundle;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment;

import n2.i0_2;
import n2.m_2;

/**
 * Logs the toolbar premium event when adManager is set, then navigates.
 */
public final class PremiumToolbarAction extends yf.k_2 implements xf.l_2 {
     @Override
     public final Object i(Object it) {
        v70 adManager = MainActivity.adManager;
        // With no adManager the event is skipped and navigation still happens.
        if (adManager != null) {
           String event = "2_toolbarpremium";
           adManager.h(event);
        }

        m_2 navController = l0.g_2.b(this.fragment);
        i0_2 navOptions = new i0_2(false, false, -1, false, false, 2130771996, 2130771997, -1, -1);
        Bundle arguments = new Bundle();
        // Tells the destination which screen it was opened from.
        arguments.putString("isFrom", "dashboard");

        navController.l(2131296332, arguments, navOptions);
        return nf.i_2.a;
     }

     public PremiumToolbarAction(MedicinesFragment fragment) {
        super(1);
        this.fragment = fragment;
     }

    public final MedicinesFragment fragment;
}
