/*
 * Runs when the user confirms leaving without saving. It sends a result bundle with showInter set
 * to true through FragmentUtil.sendResult and then pops this fragment off the back stack.
 */
package galdetro;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

import app.util.FragmentUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Leaving without saving: hands the interstitial flag back and pops the back stack
public final class ShowInterstitialAction extends Lambda implements Function0 {
    public final GaldeTroFragment fragment;

    public ShowInterstitialAction(GaldeTroFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        GaldeTroFragment fragment = this.fragment;
        Bundle bundle = new Bundle();
        bundle.putBoolean("showInter", true);
        // The result is sent before popBackStack. SaveClickAction's create path passes showInter
        // as false instead.
        FragmentUtil.sendResult(bundle, fragment);
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
