/*
 * Handles the swipe-to-refresh gesture on a HistoryFragment by launching a history reload in the
 * fragment's lifecycle scope.
 */
package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.history.HistoryFragment;

public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final Object wrapped;

    public RefreshCallback(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final void onRefresh() {
        HistoryFragment fragment = (HistoryFragment) wrapped;
        // Reloads the history list (history.LoadHistoryCoroutine).
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new history.LoadHistoryCoroutine(fragment, null));
        // Cleared right after the launch rather than when loading ends, because launch returns
        // without waiting for the coroutine, so the spinner stops before new data arrives.
        fragment.binding.swipeRefresh.setRefreshing(false);
    }
}
