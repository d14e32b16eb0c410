/*
 * Shows the reminders screen. It inflates and checks the layout into a ReminderBinding, attaches a
 * lazily built RemindersListAdapter, starts loading reminders, and wires click handlers, an
 * interstitial ad and a premium button. The constructor sets up the lazy adapter and view model
 * and registers the permission callback; onCreateView then fills the binding that onViewCreated
 * and onResume read. First-run state lives in the "MyPref" preferences, purchase state in "pref",
 * and ad and remote-config state in SplashFragment's static fields shared with the splash screen.
 * The premium button rule is applied both when the view is created and on every resume.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModelKt;

import app.core.ui.RemindersListAdapter;

import app.ads.InterAdState;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.Fragment;

import app.callbacks.CallbackDispatcher;

import clicklisteners.ClickListenerOne;
import app.dialogs.FragmentNavListener;

import app.ui.clicks.ClickDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;

import app.ui.binding.ReminderBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;

import app.util.FragmentUtil;

import androidx.activity.result.contract.ActivityResultContracts;

import app.reminders.coroutines.AddDummyPresCoroutine;
import app.reminders.coroutines.HideFirstTimeViewsLambda;
import app.reminders.coroutines.NavigateToDefaultLambda;
import reminders.OnAddPresClickLambda;
import app.reminders.coroutines.NavigateToFallbackLambda;
import app.reminders.coroutines.OnHideFirstTimeClickLambda;
import app.reminders.coroutines.OnNavigatePlansClickLambda;
import app.reminders.coroutines.OnPremiumClickLambda;
import app.reminders.coroutines.OnShowInterClickLambda;
import app.reminders.coroutines.ReminderActionHandler;
import app.reminders.coroutines.RemindersDataLoader;
import app.reminders.coroutines.RemindersFragmentArgs;
import app.reminders.coroutines.RemindersViewModel;
import app.reminders.coroutines.ShowGalriTixLambda;

import app.prescription.PrescriptionMedicine;

import app.ui.listeners.AlertDialogs;
import app.ui.listeners.ViewUtils;

import kotlin.jvm.internal.Reflection;

public final class RemindersFragment extends Fragment {
    /**
     * These flags are static, so one value is shared by every instance of this fragment and
     * outlives any single view.
     */
    public static boolean tooltipShownFlag;
    public static boolean adLoadedFlag;
    /**
     * Only onCreateView assigns this field. onViewCreated and onResume dereference it, so they
     * rely on the view having been inflated first, which the fragment lifecycle guarantees.
     */
    public ReminderBinding binding;
    public final ArrayList<PrescriptionMedicine> reminderItems = new ArrayList<>();
    public final ArrayList<PrescriptionMedicine> presItems = new ArrayList<>();
    /**
     * The default LazyKt.lazy is synchronized, so the adapter is built at most once even if it is
     * first read from two threads, and getAdapter always returns that same instance.
     */
    public final Lazy adapterLazy;
    /**
     * Built with LazyThreadSafetyMode.NONE, which adds no locking, so the first read must come
     * from a single thread, as onResume's main-thread call does.
     */
    public final Lazy viewModelLazy;

    public RemindersFragment() {
        new ArrayList<>();
        adapterLazy = LazyKt.lazy(AdapterInitializer.INSTANCE);
        Reflection.getOrCreateKotlinClass(RemindersFragmentArgs.class);
        // The provider returns this fragment, so the fragment's own ViewModelStore holds the view
        // model and it outlives any single view of this fragment.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, fragmentProvider));
        // Activity result callbacks must be registered before the fragment reaches CREATED, which
        // is why this sits in the constructor. The RequestPermission contract delivers a Boolean
        // grant result to CallbackDispatcher.
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_reminders, group, false);
        // id always holds the ID currently being looked up, so a null lookup falls out of the
        // nested ifs to the throw carrying the first missing ID. For example, if addMedFab and
        // closeTooltip exist but addPresFab doesn't, id is R.id.addPresFab when the chain stops.
        int id = R.id.addMedFab;
        ExtendedFloatingActionButton addMedFab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.addMedFab);
        if (addMedFab != null) {
            id = R.id.closeTooltip;
            ExtendedFloatingActionButton closeTooltip = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.closeTooltip);
            if (closeTooltip != null) {
                id = R.id.addPresFab;
                ExtendedFloatingActionButton addPresFab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.addPresFab);
                if (addPresFab != null) {
                    id = R.id.content_layout;
                    // Some views are only checked for presence and not kept, because
                    // ReminderBinding takes no argument for them. The layout must still contain
                    // them, or onCreateView throws.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout) != null) {
                        id = R.id.cardsLayout;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cardsLayout) != null) {
                            id = R.id.crossTooltip;
                            ImageView crossTooltip = (ImageView) ViewBindings.findChildViewById(view, R.id.crossTooltip);
                            if (crossTooltip != null) {
                                id = R.id.firstTimeCard;
                                MaterialCardView firstTimeCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.firstTimeCard);
                                if (firstTimeCard != null) {
                                    id = R.id.title_text;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.title_text) != null) {
                                        id = R.id.hisCard;
                                        MaterialCardView hisCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.hisCard);
                                        if (hisCard != null) {
                                            id = R.id.hisCardImg;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.hisCardImg) != null) {
                                                id = R.id.hisCardText;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.hisCardText) != null) {
                                                    id = R.id.historyCard;
                                                    MaterialCardView historyCard = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                            R.id.historyCard);
                                                    if (historyCard != null) {
                                                        id = R.id.linearCards;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearCards) != null) {
                                                            id = R.id.medCard;
                                                            MaterialCardView medCard = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                                    R.id.medCard);
                                                            if (medCard != null) {
                                                                id = R.id.medCardImg;
                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.medCardImg) != null) {
                                                                    id = R.id.medCardText;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.medCardText) != null) {
                                                                        id = R.id.no_data_lottie;
                                                                        LottieAnimationView degree180Img = (LottieAnimationView) ViewBindings.findChildViewById(view,
                                                                                R.id.no_data_lottie);
                                                                        if (degree180Img != null) {
                                                                            id = R.id.no_data_layout;
                                                                            ConstraintLayout topView = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                    R.id.no_data_layout);
                                                                            if (topView != null) {
                                                                                id = R.id.noRemindersScroll;
                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view,
                                                                                        R.id.noRemindersScroll);
                                                                                if (scrollView != null) {
                                                                                    id = R.id.noacttxt;
                                                                                    TextView dismiss = (TextView) ViewBindings.findChildViewById(view,
                                                                                            R.id.noacttxt);
                                                                                    if (dismiss != null) {
                                                                                        id = R.id.premium_bt;
                                                                                        LottieAnimationView premiumBt = (LottieAnimationView) ViewBindings.findChildViewById(view,
                                                                                                R.id.premium_bt);
                                                                                        if (premiumBt != null) {
                                                                                            id = R.id.presFirstImg;
                                                                                            ImageView presFirstImg = (ImageView) ViewBindings.findChildViewById(view,
                                                                                                    R.id.presFirstImg);
                                                                                            if (presFirstImg != null) {
                                                                                                id = R.id.presImg;
                                                                                                ImageView presImg = (ImageView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.presImg);
                                                                                                if (presImg != null) {
                                                                                                id = R.id.presText;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.presText)
                                                                                                        != null) {
                                                                                                id = R.id.remindersRcv;
                                                                                                RecyclerView scheduleRv = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.remindersRcv);
                                                                                                if (scheduleRv != null) {
                                                                                                id = R.id.scannerBt;
                                                                                                TextView scannerBt = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.scannerBt);
                                                                                                if (scannerBt != null) {
                                                                                                id = R.id.settings_bt;
                                                                                                ImageView helpBt = (ImageView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.settings_bt);
                                                                                                if (helpBt != null) {
                                                                                                id = R.id.tooltipText;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tooltipText)
                                                                                                        != null) {
                                                                                                id = R.id.top_card;
                                                                                                if ((CardView) ViewBindings.findChildViewById(view, R.id.top_card)
                                                                                                        != null) {
                                                                                                // This cast holds only while fragment_reminders has
                                                                                                // a FrameLayout root; any other root type throws
                                                                                                // ClassCastException here.
                                                                                                FrameLayout root = (FrameLayout) view;
                                                                                                // The argument order must match ReminderBinding's
                                                                                                // parameter order exactly, since many arguments
                                                                                                // share a view type and a swapped pair would still
                                                                                                // compile.
                                                                                                binding = new ReminderBinding(root, addMedFab, closeTooltip, addPresFab,
                                                                                                        crossTooltip, firstTimeCard, hisCard, historyCard, medCard,
                                                                                                        degree180Img, topView, scrollView, dismiss, premiumBt,
                                                                                                        presFirstImg, presImg, scheduleRv, scannerBt, helpBt);
                                                                                                // The same root is both returned to the fragment
                                                                                                // manager and stored as the binding's root.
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID into its
        // "package:type/entry" form for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // isFirstTimeApp defaults to true, so a fresh install or cleared app data takes the first
        // branch exactly once.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("isFirstTimeApp", true)) {
            RemindersViewModel viewModel = getViewModel();
            // The coroutine runs on the IO dispatcher in the view model's scope, so it keeps
            // running if this fragment's view is destroyed and is cancelled only when the view
            // model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddDummyPresCoroutine(viewModel, null));
            // The flag is cleared right after the launch, without waiting for the coroutine, and
            // apply() writes asynchronously. From the next onResume on, the else branch runs.
            SharedPreferences firstTimePrefs = requireContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            firstTimePrefs.edit().putBoolean("isFirstTimeApp", false).apply();
        } else {
            // On later resumes, presImg replaces presFirstImg and the first-time card is hidden.
            // The first-run branch leaves these views as the layout defines them.
            binding.presFirstImg.setVisibility(View.INVISIBLE);
            binding.presImg.setVisibility(View.VISIBLE);
            binding.firstTimeCard.setVisibility(View.INVISIBLE);
        }
        // Objects.equals returns false for a null remote value, so a missing setting hides the
        // button. Examples: "off" gives INVISIBLE; "on" with purchase true gives INVISIBLE; "on"
        // with no purchase key gives VISIBLE.
        if (Objects.equals(SplashFragment.remoteSettings.innerInAppScreen.getValue(), "on")) {
            // Mode 0 is Context.MODE_PRIVATE. Purchase state is read from the "pref" file, which
            // is separate from the "MyPref" file used above.
            SharedPreferences purchasePrefs = requireContext().getSharedPreferences("pref", 0);
            if (!purchasePrefs.getBoolean("purchase", false)) {
                binding.premiumBt.setVisibility(View.VISIBLE);
                // Returning early skips the INVISIBLE line below; this is the only path that
                // leaves the button visible.
                return;
            }
        }
        binding.premiumBt.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getAdapter creates the adapter on first use and returns the same object afterwards, so a
        // recreated view is given the adapter instance it had before.
        binding.scheduleRv.setAdapter(getAdapter());
        Log.d("MissedAlarm", "minus");
        // This runs in the fragment's own lifecycle scope, not the view's, so it is cancelled when
        // the fragment is destroyed. RemindersDataLoader receives this fragment and suspends
        // inside loadReminders with the coroutine's continuation.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RemindersDataLoader(this).loadReminders(continuation));
        binding.helpBt.setOnClickListener(new FragmentNavListener(this, 6));
        binding.scannerBt.setOnClickListener(new ClickDispatcher(7, this));
        // Listeners for plan cards and FABs
        ViewUtils.setOneClickListener(binding.hisCard, new OnShowInterClickLambda(this));
        ViewUtils.setOneClickListener(binding.historyCard, new OnNavigatePlansClickLambda(this));
        ViewUtils.setOneClickListener(binding.medCard, new HideFirstTimeViewsLambda(this));
        ViewUtils.setOneClickListener(binding.firstTimeCard, new NavigateToFallbackLambda(this));
        ViewUtils.setOneClickListener(binding.crossTooltip, new OnHideFirstTimeClickLambda(this));
        binding.closeTooltip.setOnClickListener(new ClickListenerOne(9, this));
        ViewUtils.setOneClickListener(binding.addPresFab, new OnAddPresClickLambda(this));
        ViewUtils.setOneClickListener(binding.addMedFab, new NavigateToDefaultLambda(this));
        ViewUtils.setOneClickListener(binding.premiumBt, new OnPremiumClickLambda(this));
        AlertDialogs.showDebugMessage(requireContext(), "OnViewCreated");
        // splashAdState is shared with SplashFragment, and only the exact value "ready" shows the
        // interstitial. Once the controller invokes AllStartedAction, the state becomes
        // "alreadyShown" and later view creations take the else branch.
        if (Objects.equals(SplashFragment.splashAdState, "ready")) {
            Log.e("inapp", "isSplashAdmobReady= ready");
            // requireActivity throws if the fragment is not attached. The four callbacks fill the
            // controller's slots, with AllStartedAction first and the C, D and E no-ops after it.
            InterAdState.InterAdController.showInterAd(requireActivity(), AllStartedAction.INSTANCE, NoopCallbackC.INSTANCE, NoopCallbackD.INSTANCE,
                    NoopCallbackE.INSTANCE);
        } else {
            Log.e("inapp", "not in condition");
        }
        // This labeled block repeats onResume's premium rule. break premium skips the INVISIBLE
        // line, so the button shows only when the remote setting is "on" and no purchase is
        // recorded.
        premium: {
            if (Objects.equals(SplashFragment.remoteSettings.innerInAppScreen.getValue(), "on")) {
                SharedPreferences sharedPreferences = requireContext().getSharedPreferences("pref", 0);
                if (!sharedPreferences.getBoolean("purchase", false)) {
                    binding.premiumBt.setVisibility(View.VISIBLE);
                    break premium;
                }
            }
            binding.premiumBt.setVisibility(View.INVISIBLE);
        }
        // Assigned on every view creation, so each new view replaces the previous lambdas on the
        // shared adapter with ones built from this fragment.
        getAdapter().timeCallback = new ShowGalriTixLambda(this);
        getAdapter().actionCallback = new ReminderActionHandler(this);
        // Bound to getViewLifecycleOwner, so the listener for FragmentUtil.RESULT_KEY is removed
        // when the view is destroyed and registered again here with the next view. A result set
        // while no listener is active is kept until one registers.
        getParentFragmentManager().setFragmentResultListener(FragmentUtil.RESULT_KEY, getViewLifecycleOwner(), new CallbackDispatcher(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    public final RemindersListAdapter getAdapter() {
        // The cast holds because AdapterInitializer only ever returns a RemindersListAdapter.
        return (RemindersListAdapter) adapterLazy.getValue();
    }

    public final RemindersViewModel getViewModel() {
        // The first call runs ViewModelInitializer, and later calls return the cached instance
        // with no locking, per LazyThreadSafetyMode.NONE.
        return (RemindersViewModel) viewModelLazy.getValue();
    }
}
