package history;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.history.HistoryFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HistoryReadyAction extends Lambda implements Function0 {
    public final HistoryFragment fragment;

    public HistoryReadyAction(HistoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The state is set to "ready" before handleAdState runs, so it already sees the ready
        // state.
        this.fragment.adState = "ready";
        this.fragment.handleAdState();
        return Unit.INSTANCE;
    }
}
