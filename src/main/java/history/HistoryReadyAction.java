package history;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.history.HistoryFragment;

import core.Unit;

import functions.Function0;

import internal.Lambda;

public final class HistoryReadyAction extends Lambda implements Function0 {
    public final HistoryFragment fragment;

    public HistoryReadyAction(HistoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The state is set to "ready" before onReady runs, so the callback already sees the ready
        // state.
        this.fragment.state = "ready";
        this.fragment.onReady();
        return Unit.INSTANCE;
    }
}
