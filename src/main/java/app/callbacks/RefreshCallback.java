package app.callbacks;

import android.os.Bundle;

import androidx.fragment.app.b1_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.DeferredAnalytics;
import cancellation.CancelSignal;
import events.EventLogger;

/**
 * As in CallbackDispatcher, each method casts wrapped to its own type, so an instance serves only
 * the interface matching what it holds.
 */
public final class RefreshCallback implements CurveFunction, CancelSignal.CancelListener, EventLogger, SwipeRefreshLayout.f {
    public final Object wrapped;

    public RefreshCallback(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final void onRestore(Bundle bundle) {
        ((DeferredAnalytics) wrapped).eventLogger.onRestore(bundle);
    }

    /**
     * s_2.s is applied with minValue and maxValue before the encode curve, the reverse of the
     * order in CallbackDispatcher.transform.
     */
    @Override
    public final double transform(double value) {
        ClampedColorSpace space = (ClampedColorSpace) wrapped;
        double clamped = androidx.activity.s_2.s(value, space.minValue, space.maxValue);
        return space.encodeCurve.transform(clamped);
    }

    @Override
    public final void onCancel() {
        b1_2.b_2 effect = (b1_2.b_2) wrapped;
        effect.a();
    }
}
