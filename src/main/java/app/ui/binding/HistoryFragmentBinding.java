/*
 * Seven view references of the history screen, kept in final fields that one constructor fills,
 * storing each argument as passed.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the history screen's root layout and the views the screen uses; references never change
 * after construction.
 */
public final class HistoryFragmentBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout toolbar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout emptyState;
    /**
     * Typed as LottieAnimationView, the same type PlansBinding and ReminderBinding use for their
     * premiumBt.
     */
    public final LottieAnimationView premiumBt;
    public final ImageView backButton;
    /**
     * The only SwipeRefreshLayout among the fields, the container that gives the list
     * pull-to-refresh.
     */
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * No argument is checked; a null passed here shows up only when screen code uses that field.
     */
    public HistoryFragmentBinding(FrameLayout rootView, ConstraintLayout toolbar, RecyclerView recyclerView,
            ConstraintLayout emptyState, LottieAnimationView premiumBt, ImageView backButton, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.premiumBt = premiumBt;
        this.backButton = backButton;
        this.swipeRefresh = swipeRefresh;
    }
}
