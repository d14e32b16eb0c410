/*
 * A no-argument callback that puts "showInter" = true in a bundle, hands it to
 * FragmentUtil.setNavigationResult for the fragment, then pops the navigation back stack. The
 * result is set before the pop, while the fragment is still on the stack. It returns
 * Unit.INSTANCE.
 */
package app.medicine.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;

import app.util.FragmentUtil;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

/**
 * Leaves the update-medicine screen, passing the "showInter" flag back.
 */
public final class LeaveWithAdAction extends Lambda implements Function0 {
    public final UpdateMedFragment fragment;
    public LeaveWithAdAction(UpdateMedFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showInter", true);
        FragmentUtil.setNavigationResult(bundle, fragment);
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
