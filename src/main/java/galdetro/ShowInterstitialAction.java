package galdetro;

import android.os.Bundle;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

// Leaving without saving: hands the interstitial flag back and pops the back stack
public final class ShowInterstitialAction extends yf.k_2 implements xf.a_2 {
    public final GaldeTroFragment fragment;

    public ShowInterstitialAction(GaldeTroFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Runs as the success callback of the leave confirmation in BackPressedAction.
     */
    @Override
    public final Object b() {
        int defaultMode = GaldeTroFragment.defaultMode;
        GaldeTroFragment fragment = this.fragment;
        fragment.getClass();
        Bundle bundle = new Bundle();
        // SaveClickAction navigates on with showInter false, so true here marks leaving through
        // the unsaved-exit path.
        bundle.putBoolean("showInter", true);
        a7.t.e0(bundle, fragment);
        l0.g_2.b(fragment).q();
        return nf.i_2.a;
    }
}
