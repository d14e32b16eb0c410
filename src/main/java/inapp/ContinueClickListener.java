package inapp;

import android.util.Log;
import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.inappfragment.InAppFragment;

import app.billing.PremiumBilling;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Continue on the purchase screen: starts the Play purchase flow, which exists only once the
 * product details have been loaded.
 */
public final class ContinueClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final InAppFragment fragment;

    public ContinueClickListener(InAppFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        if (PremiumBilling.INSTANCE != null) {
            PremiumBilling.INSTANCE.invoke();
        } else {
            Log.e("bill", "no product details loaded");
        }
        return Unit.INSTANCE;
    }
}
