/*
 * Holds the onboarding screen's views for the fragment that builds it: the root frame, the next
 * button, the worm dots indicator, the view pager of the screen items, the skip text and the
 * toolbar host.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * View binding of fragment_on_boarding (built by OnBoardingFragment.onCreateView).
 */
public final class FragmentOnBoardingBinding {
    public final FrameLayout root;
    public final AppCompatButton fabNext;
    public final WormDotsIndicator screenitemDots;
    public final ViewPager2 screenitemViewPager;
    public final TextView skiptext;
    public final ConstraintLayout toolbarHost;

    /**
     * Stores each view exactly as passed; no lookup or null check happens here, so the caller must
     * supply every view.
     */
    public FragmentOnBoardingBinding(FrameLayout root, AppCompatButton fabNext, WormDotsIndicator screenitemDots, ViewPager2 screenitemViewPager, TextView skiptext, ConstraintLayout toolbarHost) {
        this.root = root;
        this.fabNext = fabNext;
        this.screenitemDots = screenitemDots;
        this.screenitemViewPager = screenitemViewPager;
        this.skiptext = skiptext;
        this.toolbarHost = toolbarHost;
    }
}
