/*
 * Runs the onboarding pager screen. onCreateView inflates the layout and builds
 * FragmentOnBoardingBinding by hand. onViewCreated then records that the first launch is over, may
 * request an interstitial, and wires up the pager, dot indicator, page callback and the Next and
 * Skip handlers. Every later step reaches the views through the binding field, so onCreateView
 * must have succeeded first. The pager adapter and the navigation arguments are both lazy and are
 * created on first use. Finishing through Next or through Skip takes the same route: with source
 * "splash" it navigates to the purchase or main screen, otherwise it sends a showInter result and
 * pops the back stack.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.onboarding;

import app.util.FragmentUtil;

import app.ads.InterAdState;
import app.core.ui.TabsPagerAdapter;
import app.ui.listeners.ViewUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import androidx.fragment.app.Fragment;

import databinding.FragmentOnBoardingBinding;

import directions.OnBoardingArgs;
import directions.ToMainAction;
import directions.ToPurchaseAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OnBoardingFragment extends Fragment {
    /**
     * Builds OnBoardingArgs from the fragment's Bundle on the first getValue call, and only the
     * click handlers make that call. A fragment opened without arguments therefore fails only when
     * a finishing tap reads source, not at creation.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(OnBoardingArgs.class),
            new FragmentArgumentsGetter(this));
    /**
     * Set in onCreateView and read by every later step. Each use re-reads the field and skips its
     * view work when it is null.
     */
    public FragmentOnBoardingBinding binding;

    /**
     * Created once per fragment instance by PagerAdapterFactory on the first getValue call, so a
     * recreated view reuses the same adapter object.
     */
    public final Lazy<TabsPagerAdapter> pagerAdapter;

    public OnBoardingFragment() {
        this.pagerAdapter = LazyKt.lazy(new PagerAdapterFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the fragment's own getLayoutInflater rather than the inflater
        // parameter. attachToRoot is false because the fragment manager attaches the returned view
        // itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_on_boarding, container, false);
        // missingId always holds the ID currently being looked up, so the exception below names the
        // first required view that is absent.
        int missingId = R.id.fabNext;
        AppCompatButton fabNext = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.fabNext);
        if (fabNext != null) {
            missingId = R.id.fragmentOnBoardingContainer;
            // fragmentOnBoardingContainer and screenitemTitle must exist for inflation to succeed,
            // but neither is passed into the binding below.
            ConstraintLayout fragmentOnBoardingContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                    R.id.fragmentOnBoardingContainer);
            if (fragmentOnBoardingContainer != null) {
                missingId = R.id.screenitemDots;
                WormDotsIndicator screenitemDots = (WormDotsIndicator) ViewBindings
                        .findChildViewById(view, R.id.screenitemDots);
                if (screenitemDots != null) {
                    missingId = R.id.screenitemTitle;
                    TextView screenitemTitle = (TextView) ViewBindings.findChildViewById(view,
                            R.id.screenitemTitle);
                    if (screenitemTitle != null) {
                        missingId = R.id.screenitemViewPager;
                        ViewPager2 screenitemViewPager = (ViewPager2) ViewBindings.findChildViewById(view,
                                R.id.screenitemViewPager);
                        if (screenitemViewPager != null) {
                            missingId = R.id.skiptext;
                            TextView skiptext = (TextView) ViewBindings.findChildViewById(view, R.id.skiptext);
                            if (skiptext != null) {
                                missingId = R.id.toolbarHost;
                                ConstraintLayout toolbarHost = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                        R.id.toolbarHost);
                                if (toolbarHost != null) {
                                    // The layout's root view must be a FrameLayout, otherwise this
                                    // cast throws ClassCastException.
                                    FrameLayout root = (FrameLayout) view;
                                    // Only six views are kept: the root, the Next button, the
                                    // dots, the pager, the skip text and the toolbar host.
                                    this.binding = new FragmentOnBoardingBinding(root,
                                            fabNext,
                                            screenitemDots,
                                            screenitemViewPager,
                                            skiptext,
                                            toolbarHost);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName gives the full package:type/name
        // form; for example, a layout without the skip label reports the skiptext id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Writes firstTime = false on every view creation, not only the first. apply() updates the
        // in-memory value at once and writes it to disk in the background.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ef, Context.MODE_PRIVATE)");

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("firstTime", false);
        editor.apply();

        // The interstitial is requested only while splashAdState equals "ready".
        // MarkSplashShownAction replaces that value, so this branch is skipped afterwards until
        // "ready" is stored again.
        if (Intrinsics.areEqual(SplashFragment.splashAdState, "ready")) {
            Log.e("inapp", "isSplashAdmobReady= ready");
            // showInterAd receives four callbacks. Only the first, MarkSplashShownAction, changes
            // anything; the three NoOpAction instances just return Unit.
            InterAdState.InterAdController.showInterAd(requireActivity(), MarkSplashShownAction.INSTANCE, NoOpAction1.INSTANCE, NoOpAction2.INSTANCE, NoOpAction3.INSTANCE);

        } else {
            Log.e("inapp", "not in condition");

        }

        ViewPager2 screenitemViewPager;
        // Setting the adapter here runs PagerAdapterFactory on the first view creation; later
        // creations reuse that adapter.
        FragmentOnBoardingBinding currentBinding = this.binding;
        if (currentBinding != null) {
            screenitemViewPager = currentBinding.screenitemViewPager;
        } else {
            screenitemViewPager = null;
        }
        if (screenitemViewPager != null) {
            screenitemViewPager.setAdapter(pagerAdapter.getValue());
        }

        // The indicator is linked only after the adapter is attached, so it follows a pager that
        // already has its pages.
        FragmentOnBoardingBinding dotsBinding = this.binding;
        if (dotsBinding != null) {
            ViewPager2 screenitemViewPager2 = dotsBinding.screenitemViewPager;
            if (screenitemViewPager2 != null) {
                WormDotsIndicator dotsIndicator = dotsBinding.screenitemDots;
                if (dotsIndicator != null) {
                    dotsIndicator.setViewPager2(screenitemViewPager2);
                }
            }
        }


        // Both handlers are defined below. NextClickAction either advances a page or finishes,
        // while SkipClickAction finishes from any page.
        FragmentOnBoardingBinding nextBinding = this.binding;
        if (nextBinding != null) {
            AppCompatButton fabNext = nextBinding.fabNext;
            if(fabNext!=null) {
                ViewUtils.setOneClickListener(fabNext, new NextClickAction());
            }
        }

        FragmentOnBoardingBinding skipBinding = this.binding;
        if (skipBinding != null) {

            TextView skiptext = skipBinding.skiptext;
            if (skiptext != null) {
                ViewUtils.setOneClickListener(skiptext, new SkipClickAction());
            }
        }


        FragmentOnBoardingBinding pagerBinding = this.binding;
        if (pagerBinding != null) {
            ViewPager2 screenitemViewPager3 = pagerBinding.screenitemViewPager;
            if (screenitemViewPager3 != null) {

                // Keeps the button label and skip visibility in step with the page. Position 3
                // shows "Done" and hides skip. Any other position, including values above 3, shows
                // "Next" and makes skip visible again; for example, swiping back from 3 to 2
                // restores both.
                final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {

                    @Override
                    public void onPageSelected(int position) {
                        pagerAdapter.getValue().getClass();
                        AppCompatButton nextButton = null;
                        // page 3 is the last onboarding page
                        if (position == 3) {
                            // The callback reads the binding field on every page change instead of
                            // holding on to the views, so it always uses the current binding.
                            FragmentOnBoardingBinding buttonBinding = binding;
                            if (buttonBinding != null) {
                                nextButton = buttonBinding.fabNext;
                            }
                            if (nextButton != null) {
                                nextButton.setText("Done");
                            }
                            FragmentOnBoardingBinding skipTextBinding = binding;
                            if (skipTextBinding != null) {
                                TextView skiptext = skipTextBinding.skiptext;
                                if (skiptext != null) {
                                    // INVISIBLE rather than GONE keeps the skip text's space in
                                    // the layout, so the surrounding views do not shift.
                                    skiptext.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else {
                            FragmentOnBoardingBinding buttonBinding = binding;
                            if (buttonBinding != null) {
                                nextButton = buttonBinding.fabNext;
                            }
                            if (nextButton != null) {
                                nextButton.setText("Next");
                            }

                            FragmentOnBoardingBinding skipTextBinding = binding;
                            if (skipTextBinding != null) {
                                TextView skiptext = skipTextBinding.skiptext;
                                if (skiptext != null) {
                                    skiptext.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                };
                screenitemViewPager3.registerOnPageChangeCallback(pageCallback);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Invoked once by the Lazy behind pagerAdapter. requireActivity throws if the fragment is not
     * attached at that moment, which holds inside onViewCreated.
     */
    final class PagerAdapterFactory extends Lambda<TabsPagerAdapter> implements Function0<TabsPagerAdapter> {
        PagerAdapterFactory() {
            super(0);
        }

        @Override
        public TabsPagerAdapter invoke() {
            return new TabsPagerAdapter(OnBoardingFragment.this.requireActivity());
        }
    }

    /**
     * Handles Next/Done. Below page 3 it moves one page forward; from page 3 on it ends
     * onboarding.
     */
    final class NextClickAction extends Lambda<Unit> implements Function1<View, Unit> {
        NextClickAction() {
            super(1);
        }

        @Override
        public Unit invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The event is logged on every Next tap, not only on the last page. Logging is skipped
            // when MainActivity.adManager is null.
            v70 logger = MainActivity.adManager;
            if (logger != null) {
                logger.h("2_howToUse_done");
            }
            OnBoardingFragment fragment = OnBoardingFragment.this;
            FragmentOnBoardingBinding currentBinding = fragment.binding;
            ViewPager2 viewPager;
            Integer currentItem;
            // If the binding or the pager is missing, currentItem stays null and checkNotNull
            // throws instead of assuming a page.
            if (currentBinding != null && (viewPager = currentBinding.screenitemViewPager) != null) {
                currentItem = viewPager.getCurrentItem();
            } else {
                currentItem = null;
            }
            Intrinsics.checkNotNull(currentItem);
            int current = currentItem;
            fragment.pagerAdapter.getValue().getClass();
            // For example, current 1 becomes 2, while current 3 (labelled "Done") falls through to
            // the finishing branches.
            if (current < 3) {
                FragmentOnBoardingBinding pageBinding = fragment.binding;
                if (pageBinding != null) {
                    ViewPager2 pager = pageBinding.screenitemViewPager;
                    if (pager != null) {
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                    }
                }
            } else if (Intrinsics.areEqual(((OnBoardingArgs) fragment.navArgs.getValue()).source, "splash")) {
                // coming from splash: offer the purchase screen unless it is off or already bought
                boolean showPurchase = false;
                // showPurchase is true only if the remote splashInAppScreen value equals "on" and
                // the stored "purchase" flag is false or absent. For example, "on" with no flag
                // opens ToPurchaseAction, while "off" or a stored true goes to ToMainAction(true).
                if (Intrinsics.areEqual(SplashFragment.remoteSettings.splashInAppScreen.getValue(), "on")) {
                    SharedPreferences sharedPreferences = fragment.requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ef, Context.MODE_PRIVATE)");
                    showPurchase = !sharedPreferences.getBoolean("purchase", false);
                }
                NavController navController = NavHostFragment.findNavController(fragment);
                NavDirections direction = showPurchase ? new ToPurchaseAction() : new ToMainAction(true);
                // Both destinations use the default navigation enter and exit animations.
                navController.navigate(direction, new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build());
            } else {
                // Any other source sends a Bundle with showInter = true through
                // FragmentUtil.sendResult, and only then pops this fragment off the back stack.
                Bundle bundle = new Bundle();
                bundle.putBoolean("showInter", true);
                FragmentUtil.sendResult(bundle, fragment);
                NavHostFragment.findNavController(fragment).popBackStack();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Skips straight to the end from any page, with the same branching as the finishing path of
     * NextClickAction. Only the string passed to adManager.h differs, so a change to one finishing
     * route needs the same change in the other to keep them matching.
     */
    final class SkipClickAction extends Lambda<Unit> implements Function1<View, Unit> {
        SkipClickAction() {
            super(1);
        }

        @Override
        public Unit invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // As with Next, the call to h is skipped while MainActivity.adManager is null.
            v70 logger = MainActivity.adManager;
            if (logger != null) {
                logger.h("2_howToUse_skip");
            }
            OnBoardingFragment fragment = OnBoardingFragment.this;
            // Reading source builds OnBoardingArgs if it was not built yet, so a fragment without
            // arguments throws on this tap.
            if (Intrinsics.areEqual(((OnBoardingArgs) fragment.navArgs.getValue()).source, "splash")) {
                // coming from splash: offer the purchase screen unless it is off or already bought
                boolean showPurchase = false;
                // Same rule as in NextClickAction: purchase is offered only for "on" when no true
                // "purchase" flag is stored.
                if (Intrinsics.areEqual(SplashFragment.remoteSettings.splashInAppScreen.getValue(), "on")) {
                    SharedPreferences sharedPreferences = fragment.requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ef, Context.MODE_PRIVATE)");
                    showPurchase = !sharedPreferences.getBoolean("purchase", false);
                }
                NavController navController = NavHostFragment.findNavController(fragment);
                NavDirections direction = showPurchase ? new ToPurchaseAction() : new ToMainAction(true);
                navController.navigate(direction, new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build());
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("showInter", true);
                FragmentUtil.sendResult(bundle, fragment);
                NavHostFragment.findNavController(fragment).popBackStack();
            }
            return Unit.INSTANCE;
        }
    }

}
