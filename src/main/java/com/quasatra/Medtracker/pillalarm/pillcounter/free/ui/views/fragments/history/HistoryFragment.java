/*
 * Runs the history list screen. onCreateView inflates the layout and builds the binding,
 * onViewCreated wires the list, click, refresh and premium handlers, starts the history load and
 * may load an interstitial ad behind a loading dialog, and onResume sets whether the premium
 * button is visible. The binding must exist before onViewCreated and onResume run, since both
 * dereference it through null checks. The fields resumed and adState, together with static flags
 * in InterAdState and RemindersFragment, decide what handleAdState does. Purchase state is read
 * from the "purchase" flag in the private "pref" preferences, and switches in
 * SplashFragment.remoteSettings gate both the premium button and the ad.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.history;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.core.ui.ScheduleAdapter;

import app.ads.InterAdState;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.callbacks.RefreshCallback;

import app.ui.clicks.ClickDispatcher;

import app.ui.binding.HistoryFragmentBinding;

import history.DismissDialogAction;
import history.DismissDialogFallbackAction;
import history.HistoryFragmentArgs;
import history.HistoryReadyAction;
import history.HistoryToGalriTixAction;
import history.LoadHistoryCoroutine;
import history.NavigateToDashboardAction;

import clicklisteners.ClickListenerOne;

import app.ui.listeners.AlertDialogs;
import app.ui.listeners.ViewUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;


public final class HistoryFragment extends Fragment {

    /**
     * Built on first access by ViewModelFactory. LazyThreadSafetyMode.NONE means the first read
     * must come from a single thread.
     */
    public final Lazy viewModelLazy;
    /**
     * True from the start and again in each onViewCreated, so the ad flow there can run before
     * onResume. It is cleared in onPause so handleAdState does nothing while the fragment is paused.
     */
    public boolean resumed;
    /**
     * Drives handleAdState, where only "ready" and "alreadyShown" lead to an action and any other
     * value does nothing. The shown code sets it to "alreadyShown" once an ad has been shown.
     */
    public String adState;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView and read through checkNotNull elsewhere, so any use before the view
     * exists throws.
     */
    public HistoryFragmentBinding binding;
    /**
     * Uses the default lazy, so one ScheduleAdapter serves the fragment for its whole life, also
     * across recreated views; the RecyclerView and the click callback get that same instance.
     */
    public final Lazy adapterLazy;

    public HistoryFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // FragmentProvider hands back this fragment, so the view model lives in this fragment's
        // own ViewModelStore rather than the activity's.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, fragmentProvider));
        this.adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);
        Reflection.getOrCreateKotlinClass(HistoryFragmentArgs.class);
        this.resumed = true;
        this.adState = "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        // viewId always holds the id just looked up, so when a check fails the exception names the
        // first missing view in this fixed order.
        int viewId = R.id.historyToolbar;
        ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.historyToolbar);
        if (toolbar != null) {
            viewId = R.id.title_text;
            // Checked only for presence; the title, the no-data animation, the top card and
            // tvNoHistory are not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.title_text) != null) {
                viewId = R.id.historyRcv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.historyRcv);
                if (recyclerView != null) {
                    viewId = R.id.no_data_lottie;
                    if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.no_data_lottie) != null) {
                        viewId = R.id.noHistoryLayout;
                        ConstraintLayout emptyState = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.noHistoryLayout);
                        if (emptyState != null) {
                            viewId = R.id.premium_bt;
                            LottieAnimationView premiumBt = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.premium_bt);
                            if (premiumBt != null) {
                                viewId = R.id.settings_bt;
                                ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.settings_bt);
                                if (backButton != null) {
                                    viewId = R.id.swipeRefresh;
                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                                    if (swipeRefresh != null) {
                                        viewId = R.id.top_card;
                                        if ((CardView) ViewBindings.findChildViewById(view, R.id.top_card) != null) {
                                            viewId = R.id.tvNoHistory;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvNoHistory) != null) {
                                                // The layout root must be a FrameLayout, or this
                                                // cast throws ClassCastException.
                                                FrameLayout root = (FrameLayout) view;
                                                this.binding = new HistoryFragmentBinding(root, toolbar, recyclerView, emptyState, premiumBt, backButton, swipeRefresh);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Makes handleAdState do nothing until onResume or the next onViewCreated sets the flag
        // again.
        resumed = false;
    }

    @Override
    public final void onResume() {
        HistoryFragmentBinding binding;
        LottieAnimationView premiumBt;
        super.onResume();

        // The premium button is shown only when enabled remotely and nothing was purchased yet.
        block: {
            // Example: a remote value of "on" with no stored purchase shows the button; any other
            // remote value, or a stored purchase, falls through to hiding it.
            if (Intrinsics.areEqual(SplashFragment.remoteSettings.innerInAppScreen.getValue(), "on")) {
                Context context = this.requireContext();
                String prefName = "pref";
                // Mode 0 is Context.MODE_PRIVATE; a missing "purchase" key reads as false, meaning
                // not purchased.
                SharedPreferences prefs = context.getSharedPreferences(prefName, 0);
                String key = "purchase";
                Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere\u2026ef, Context.MODE_PRIVATE)");
                if (!prefs.getBoolean(key, false)) {
                    binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    premiumBt = binding.premiumBt;
                    Intrinsics.checkNotNullExpressionValue(premiumBt, "binding.premiumBt");
                    ViewUtils.show(premiumBt);
                    // Skips the hide below.
                    break block;
                }
            }
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            premiumBt = binding.premiumBt;
            Intrinsics.checkNotNullExpressionValue(premiumBt, "binding.premiumBt");
            ViewUtils.hide(premiumBt);
        }
        // Must be set before handleAdState runs; after onPause has cleared it, handleAdState would
        // otherwise do nothing.
        this.resumed = true;
        // Only an interstitial that is already held is acted on here; the loading happens in
        // onViewCreated.
        if (InterAdState.interstitialAd != null) {
            handleAdState();
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater inflater = this.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
        FragmentActivity context = this.requireActivity();
        // Runs before any AlertDialogs.getDialog call below, with the host activity as context.
        AlertDialogs.init(inflater, context);
        // Loads an interstitial ad behind the loading dialog when arriving from the reminders screen.
        // A view made again on a fragment that onPause left paused runs this as the first view does.
        this.resumed = true;
        block: {
            // Runs once each time RemindersFragment.tooltipShownFlag is set, because the flag is
            // cleared at once, and only when no interstitial is already held.
            if (InterAdState.interstitialAd == null && RemindersFragment.tooltipShownFlag) {
                RemindersFragment.tooltipShownFlag = false;
                String interAdState = SplashFragment.remoteSettings.historyInterAd.getValue();
                // Marked as shown before the load starts; only the branch where the remote ad
                // switch is off resets it to false.
                InterAdState.interAdShown = true;
                AlertDialogs.getDialog().show();
                if (this.resumed) {
                    Context con = this.requireContext();
                    boolean isConnected = AlertDialogs.isNetworkAvailable(con);
                    // When offline, or when isInstallerValid fails, this skips to the dialog
                    // dismissal below without loading an ad.
                    if (isConnected && AlertDialogs.isInstallerValid(requireContext())) {
                        String prefname = "pref";
                        Context context3 = this.requireContext();
                        SharedPreferences prefs = context3.getSharedPreferences(prefname, 0);
                        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere\u2026ef, Context.MODE_PRIVATE)");
                        String key = "purchase";
                        // A stored purchase also falls through to that dismissal.
                        if (!prefs.getBoolean(key, false)) {
                            if (Intrinsics.areEqual(interAdState, "on")) {
                                // Shows the dialog for the current adState, then requests the ad
                                // with the remote interId, passing HistoryReadyAction bound to
                                // this fragment and DismissDialogFallbackAction.
                                AlertDialogs.showDialog(adState, DismissDialogAction.INSTANCE);
                                FragmentActivity activity = requireActivity();
                                String interAdId = SplashFragment.remoteSettings.interId.getValue();
                                InterAdState.InterAdController.loadInterAd(activity, interAdId, new HistoryReadyAction(this), DismissDialogFallbackAction.INSTANCE);
                            } else {
                                InterAdState.interAdShown = false;
                                if (AlertDialogs.getDialog().isShowing()) {
                                    // Dismisses only a dialog that is showing and has a window.
                                    if (AlertDialogs.getDialog().getWindow() != null) {
                                        AlertDialogs.getDialog().dismiss();
                                    }
                                }
                            }
                            // Leaves the block, so the shared dismissal below is skipped after
                            // either outcome.
                            break block;
                        }
                    }
                    if (AlertDialogs.getDialog().isShowing()) {
                        if (AlertDialogs.getDialog().getWindow() != null) {
                            AlertDialogs.getDialog().dismiss();
                        }
                    }
                }
            }
        }
        HistoryFragmentBinding binding;

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.recyclerView.setAdapter((ScheduleAdapter) this.adapterLazy.getValue());
        // The adapter's arguments are swapped here: the second value becomes the first argument of
        // HistoryToGalriTixAction and the first value becomes the second. "history" marks the
        // screen the navigation starts from.
        final class ItemClickCallback extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object first, Object second) {
                // Both arguments must be Number values, or the casts throw ClassCastException.
                int firstValue = ((Number) first).intValue();
                int secondValue = ((Number) second).intValue();
                NavController navController = NavHostFragment.findNavController(HistoryFragment.this);
                // For a click reported as (3, 7), the action is built with 7 first and 3 second;
                // the last argument is always false here.
                HistoryToGalriTixAction action = new HistoryToGalriTixAction(secondValue, firstValue, "history", false);
                // Sets only the default navigation enter and exit animations; no pop animations
                // are set.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build();
                navController.navigate(action, navOptions);
                return Unit.INSTANCE;
            }

            public ItemClickCallback() {
                super(2);
            }
        }
        ((ScheduleAdapter) this.adapterLazy.getValue()).onSlotClick = new ItemClickCallback();
        HistoryFragmentBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        binding1.swipeRefresh.setOnRefreshListener(new RefreshCallback(this));
        // Runs in the fragment's lifecycleScope, which is cancelled when the fragment is
        // destroyed, not when its view is, so each onViewCreated starts another load.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHistoryCoroutine(this, null));
        HistoryFragmentBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.backButton.setOnClickListener(new ClickDispatcher(4, this));
        HistoryFragmentBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.toolbar.setOnClickListener(new ClickListenerOne(5, this));
        HistoryFragmentBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        LottieAnimationView premiumBt = binding4.premiumBt;
        Intrinsics.checkNotNullExpressionValue(premiumBt, "binding.premiumBt");
        ViewUtils.setOneClickListener(premiumBt, new NavigateToDashboardAction(this));
    }

    // Shows a loaded interstitial, or closes the loading dialog once the ad has been shown.
    public final void handleAdState() {
        // Set even while paused, before the resumed check.
        InterAdState.interAdShown = true;
        if (this.resumed) {
            // A string switch: the case is picked by hashCode and the equals check then confirms
            // the match, since distinct strings can share a hash.
            switch (this.adState.hashCode()) {
                case -604152935:
                    if (this.adState.equals("alreadyShown")) {
                        // In the alreadyShown state this closes the loading dialog if it is still
                        // showing and attached to a window.
                        if (AlertDialogs.getDialog().isShowing()) {
                            if (AlertDialogs.getDialog().getWindow() != null) {
                                AlertDialogs.getDialog().dismiss();
                            }
                        }
                    }
                    break;
                case 108386723:
                    if (this.adState.equals("ready")) {
                        FragmentActivity activity = this.requireActivity();
                        final class AlreadyShownCallback extends Lambda implements Function0 {
                            @Override
                            public final Object invoke() {
                                // Moves the state on, so a later handleAdState call closes the
                                // dialog instead of showing the ad again.
                                HistoryFragment.this.adState = "alreadyShown";
                                return Unit.INSTANCE;
                            }

                            public AlreadyShownCallback() {
                                super(0);
                            }
                        }

                        // Only AlreadyShownCallback changes state; the three callbacks after it do
                        // nothing.
                        InterAdState.InterAdController.showInterAd(activity, new AlreadyShownCallback(), NoOpAction.INSTANCE, NoOpAction2.INSTANCE, NoOpAction3.INSTANCE);
                    }
                    break;
                case 1564084880:
                    if (this.adState.equals("notReady")) {
                    }
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
