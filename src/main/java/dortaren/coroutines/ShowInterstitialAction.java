/*
 * Leaves the form screen: it attaches a Bundle with showInter set to true to the fragment through
 * FragmentUtil.attachArguments, then pops the navigation back stack. CancelClickAction passes it
 * to the leave-without-saving dialog.
 */
package dortaren.coroutines;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;

import app.util.FragmentUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowInterstitialAction extends Lambda<Unit> implements Function0<Unit> {

    public final DortaRenFragment fragment;

    public ShowInterstitialAction(DortaRenFragment dortaRenFragment) {
        super(0);
        this.fragment = dortaRenFragment;
    }

    @Override
    public final Unit invoke() {
        DortaRenFragment dortaRenFragment = this.fragment;
        Bundle bundle = new Bundle();
        bundle.putBoolean("showInter", true);
        // The flag is attached before popBackStack, while the fragment is still the current
        // destination.
        FragmentUtil.attachArguments(bundle, dortaRenFragment);
        NavHostFragment.findNavController(dortaRenFragment).popBackStack();
        return Unit.INSTANCE;
    }
}
