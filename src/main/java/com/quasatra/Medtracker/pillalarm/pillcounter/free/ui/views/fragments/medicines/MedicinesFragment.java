/*
 * Lists prescription medicines in a RecyclerView with search, settings, premium and back controls,
 * and may show an interstitial ad. onCreateView finds each required child and stores them in a
 * MedicinesFragmentBinding that all later steps reach through getBinding. onViewCreated may load
 * an ad behind a dialog, attaches the lazily built MedicineAdapter and its three click handlers,
 * starts GetMedicinesDataCoroutine and wires the remaining controls. The resumed flag and the
 * adState string are shared between the lifecycle methods and showAdIfReady, which acts on the
 * state only while resumed is true; onPause clears the flag and onResume sets it again.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines;

import app.core.ui.MedicineAdapter;

import app.ads.InterAdState;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import app.callbacks.CallbackDispatcher;
import app.util.FragmentUtil;

import clickhandlers.IndexedClickListener;

import app.ui.clicks.ClickDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.MedicinesFragmentBinding;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.dialogs.DeleteConfirmDialog;
import app.dialogs.FragmentNavListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import app.prescription.PrescriptionMedicine;
import medicines.MedicinesViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import medicines.ActionToGalriTix;
import medicines.DismissDialogAction;
import medicines.DismissDialogTask;
import medicines.GetMedicinesDataCoroutine;
import medicines.MedicinesFragmentArgs;
import medicines.MedicinesReadyAction;
import medicines.PremiumToolbarAction;
import medicines.SearchTextWatcher;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.ui.listeners.AlertDialogs;
import app.ui.listeners.ViewUtils;

import androidx.viewbinding.ViewBindings;

public final class MedicinesFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public MedicinesFragmentBinding binding;
    /**
     * Built on the first getViewModel call through ViewModelFactory; mode NONE adds no locking, so
     * that first access should stay on a single thread.
     */
    public final Lazy viewModelHolder;
    public final ArrayList<PrescriptionMedicine> medicineItems;
    /**
     * Uses the default synchronized lazy, giving one MedicineAdapter per fragment instance,
     * created on the first getAdapter call.
     */
    public final Lazy adapterLazy;
    /**
     * True while the fragment counts as in the foreground; showAdIfReady skips its state dispatch
     * when it is false.
     */
    public boolean resumed;
    /**
     * Set to "alreadyShown" by AlreadyShownHandler after an ad is shown; showAdIfReady acts on
     * "ready" and "alreadyShown", and it is also passed to AlertDialogs.showDialog.
     */
    public String adState;

    public MedicinesFragment() {
        FragmentProvider provider = new FragmentProvider(this);
        viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, provider));
        medicineItems = new ArrayList<>();
        adapterLazy = LazyKt.lazy(MedicineAdapterFactory.INSTANCE);
        Reflection.getOrCreateKotlinClass(MedicinesFragmentArgs.class);
        resumed = true;
        adState = "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_medicines, group, false);
        // missingId tracks the view about to be looked up, so the exception after the nested
        // checks names the first one absent; e.g. if search_et is missing, missingId is
        // R.id.search_et when the ifs fall through.
        int missingId = R.id.back_bt;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back_bt);
        if (backButton != null) {
            missingId = R.id.content_layout;
            // content_layout is only checked for presence and is not stored in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout) != null) {
                missingId = R.id.title_text;
                TextView bubbleText = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                if (bubbleText != null) {
                    missingId = R.id.medicines_rcv;
                    RecyclerView medicineRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.medicines_rcv);
                    if (medicineRecycler != null) {
                        missingId = R.id.no_data_lottie;
                        LottieAnimationView noDataAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.no_data_lottie);
                        if (noDataAnimation != null) {
                            missingId = R.id.no_data_layout;
                            ConstraintLayout noDataContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
                            if (noDataContainer != null) {
                                missingId = R.id.no_medicines_text;
                                TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.no_medicines_text);
                                if (noDataText != null) {
                                    missingId = R.id.premium_bt;
                                    LottieAnimationView premiumButton = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.premium_bt);
                                    if (premiumButton != null) {
                                        missingId = R.id.search_icon;
                                        ImageView addMedicineButton = (ImageView) ViewBindings.findChildViewById(view, R.id.search_icon);
                                        if (addMedicineButton != null) {
                                            missingId = R.id.search_card;
                                            CardView searchCard = (CardView) ViewBindings.findChildViewById(view, R.id.search_card);
                                            if (searchCard != null) {
                                                missingId = R.id.search_et;
                                                EditText searchField = (EditText) ViewBindings.findChildViewById(view, R.id.search_et);
                                                if (searchField != null) {
                                                    missingId = R.id.settings_bt;
                                                    ImageView settingsButton = (ImageView) ViewBindings.findChildViewById(view, R.id.settings_bt);
                                                    if (settingsButton != null) {
                                                        missingId = R.id.top_card;
                                                        CardView topCard = (CardView) ViewBindings.findChildViewById(view, R.id.top_card);
                                                        if (topCard != null) {
                                                            // The root must be a FrameLayout for this cast; the
                                                            // twelve found children follow it in constructor
                                                            // order.
                                                            binding = new MedicinesFragmentBinding((FrameLayout) view, backButton, bubbleText,
                                                                    medicineRecycler, noDataAnimation, noDataContainer, noDataText,
                                                                    premiumButton, addMedicineButton, searchCard, searchField,
                                                                    settingsButton, topCard);
                                                            return getBinding().root;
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
        // Reached only when a lookup returned null; the resource name of missingId goes into the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the flag makes showAdIfReady skip its state dispatch until onResume sets it
        // again.
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The labeled block shows the premium button only when the remote innerInAppScreen setting
        // is "on" and the "purchase" preference is false; every other case reaches the code after
        // the inner ifs and makes it invisible. E.g. with the setting "on" but purchase true, the
        // inner if fails and the button is hidden.
        premium: {
            if (Intrinsics.areEqual(SplashFragment.remoteSettings.innerInAppScreen.getValue(), "on")) {
                // Mode 0 is private; "purchase" defaults to false when absent, so a device with no
                // record counts as not purchased.
                SharedPreferences sharedPreferences = requireContext().getSharedPreferences("pref", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ef, Context.MODE_PRIVATE)");
                if (!sharedPreferences.getBoolean("purchase", false)) {
                    LottieAnimationView premiumButton = (LottieAnimationView) getBinding().premiumBt;
                    if (premiumButton != null) {
                        ViewUtils.show(premiumButton);
                    }
                    // The break skips the hiding step once the button has been shown.
                    break premium;
                }
            }
            LottieAnimationView premiumButton = (LottieAnimationView) getBinding().premiumBt;
            if (premiumButton != null) {
                ViewUtils.invisible(premiumButton);
            }
        }
        resumed = true;
        // Tries the ad only when a shared interstitial already exists; resumed was set just
        // before, so showAdIfReady gets past its guard.
        if (InterAdState.interstitialAd != null) {
            showAdIfReady();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LayoutInflater inflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
        // Must come before the ad block below, which calls AlertDialogs.getDialog.
        AlertDialogs.init(inflater, requireActivity());
        // A view made again on a fragment that onPause left paused runs this as the first view does.
        resumed = true;
        interAd: {
            // Runs only when no interstitial is held and RemindersFragment left its static flag
            // set; the flag is cleared at once, so the block runs once each time that flag is set.
            if (InterAdState.interstitialAd == null && RemindersFragment.tooltipShownFlag) {
                RemindersFragment.tooltipShownFlag = false;
                String interAdFlag = SplashFragment.remoteSettings.medicinesInterAd.getValue();
                // interAdShown is set and the dialog shown before the checks. Every path that does
                // not load an ad dismisses the dialog again if it is showing and has a window, and
                // the path where the remote flag is not "on" also resets interAdShown to false.
                InterAdState.interAdShown = true;
                AlertDialogs.getDialog().show();
                if (resumed) {
                    if (AlertDialogs.isInstallerValid(requireContext()) && AlertDialogs.isNetworkAvailable(requireContext())) {
                        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("pref", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ef, Context.MODE_PRIVATE)");
                        if (!sharedPreferences.getBoolean("purchase", false)) {
                            // Ad wanted: showDialog gets the current adState and a dismiss action,
                            // then loadInterAd uses the remote interId with MedicinesReadyAction
                            // and DismissDialogTask as its handlers.
                            if (Intrinsics.areEqual(interAdFlag, "on")) {
                                AlertDialogs.showDialog(adState, DismissDialogAction.INSTANCE);
                                InterAdState.InterAdController.loadInterAd(requireActivity(), SplashFragment.remoteSettings.interId.getValue(), new MedicinesReadyAction(this), DismissDialogTask.INSTANCE);
                                break interAd;
                            }
                            InterAdState.interAdShown = false;
                            if (AlertDialogs.getDialog().isShowing() && AlertDialogs.getDialog().getWindow() != null) {
                                AlertDialogs.getDialog().dismiss();
                            }
                            break interAd;
                        }
                    }
                    // Reached when the installer, network or purchase check fails; the dialog
                    // opened above is closed.
                    if (AlertDialogs.getDialog().isShowing() && AlertDialogs.getDialog().getWindow() != null) {
                        AlertDialogs.getDialog().dismiss();
                    }
                }
            }
        }
        requireContext();
        // getAdapter creates the adapter on its first call; the same instance receives the three
        // handlers below.
        getBinding().medicinesRcv.setAdapter(getAdapter());
        // Handles a dose action with a prescription id, a name and a medicine id; each is cast
        // from Object, so the adapter must pass Numbers and a non-null String.
        final class MedicineClickHandler extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object presIdValue, Object nameValue, Object medIdValue) {
                int presId = ((Number) presIdValue).intValue();
                String name = (String) nameValue;
                int medId = ((Number) medIdValue).intValue();
                Intrinsics.checkNotNullParameter(name, "name");
                NavController navController = NavHostFragment.findNavController(MedicinesFragment.this);
                // Opens the update-medicine destination with enter and exit animations, carrying
                // pres_id, med_name, medId and show_pres_card, which is always true here.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build();
                Bundle bundle = new Bundle();
                bundle.putInt("pres_id", presId);
                bundle.putString("med_name", name);
                bundle.putInt("medId", medId);
                bundle.putBoolean("show_pres_card", true);
                navController.navigate(R.id.action_medicinesFragment_to_updateMedFragment, bundle, navOptions);
                return Unit.INSTANCE;
            }

            public MedicineClickHandler() {
                super(3);
            }
        }
        getAdapter().onDoseAction = new MedicineClickHandler();
        // A slot click forwards both ids into ActionToGalriTix with the source "medicines" and
        // false, using the same animations.
        final class SlotClickHandler extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object presIdValue, Object medIdValue) {
                int presId = ((Number) presIdValue).intValue();
                int medId = ((Number) medIdValue).intValue();
                NavHostFragment.findNavController(MedicinesFragment.this)
                        .navigate(new ActionToGalriTix(presId, medId, "medicines", false),
                        new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build());
                return Unit.INSTANCE;
            }

            public SlotClickHandler() {
                super(2);
            }
        }
        getAdapter().onSlotClick = new SlotClickHandler();
        final class LongPressHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object idValue) {
                // Only opens the confirmation dialog. The id goes to MedicinesDeleteAction, which
                // the dialog receives as its action.
                int id = ((Number) idValue).intValue();
                MedicinesFragment fragment = MedicinesFragment.this;
                // The dialog is built from the fragment's context with the string "medicine", so
                // the fragment must be attached when the long press fires.
                new DeleteConfirmDialog(fragment.requireContext(), "medicine", new MedicinesDeleteAction(fragment, id)).show();
                return Unit.INSTANCE;
            }

            public LongPressHandler() {
                super(1);
            }
        }
        getAdapter().onItemLongClick = new LongPressHandler();
        // Runs in the fragment's lifecycle scope, so the coroutine is cancelled when the
        // fragment's lifecycle is destroyed, not when only its view is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetMedicinesDataCoroutine(this, null));
        LottieAnimationView premiumButton = getBinding().premiumBt;
        Intrinsics.checkNotNullExpressionValue(premiumButton, "binding.premiumBt");
        // The premium button uses setOneClickListener; settings, search icon and back each use a
        // listener built with an int code (3, 5, 6) and this fragment.
        ViewUtils.setOneClickListener(premiumButton, new PremiumToolbarAction(this));
        getBinding().settingsButton.setOnClickListener(new FragmentNavListener(this, 3));
        getBinding().searchIcon.setOnClickListener(new ClickDispatcher(5, this));
        EditText searchField = getBinding().searchInput;
        Intrinsics.checkNotNullExpressionValue(searchField, "binding.searchInput");
        // SearchTextWatcher receives every text change of the search field.
        searchField.addTextChangedListener(new SearchTextWatcher(this));
        getBinding().backButton.setOnClickListener(new IndexedClickListener(6, this));
        // The result listener is tied to the view lifecycle owner, so it is removed when the view
        // is destroyed and registered anew on each onViewCreated.
        getParentFragmentManager().setFragmentResultListener(FragmentUtil.RESULT_KEY, getViewLifecycleOwner(), new CallbackDispatcher(this));
    }

    /**
     * Sets interAdShown to true on every call, even when paused. While resumed, a "ready" state
     * shows the ad through InterAdState with AlreadyShownHandler, which records "alreadyShown" in
     * adState so a later call does not show it again. "alreadyShown" closes the dialog if it is
     * showing with a window, and other values change nothing else.
     */
    public final void showAdIfReady() {
        InterAdState.interAdShown = true;
        if (resumed) {
            // Dispatches on the current ad state string
            String state = this.adState;
            // Each hash match is confirmed with equals, so a different string with a matching hash
            // falls through without effect.
            int hashCode = state.hashCode();
            if (hashCode != -604152935) {
                if (hashCode != 108386723) {
                    if (hashCode == 1564084880) {
                        state.equals("notReady");
                    }
                } else if (state.equals("ready")) {
                    final class AlreadyShownHandler extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            MedicinesFragment.this.adState = "alreadyShown";
                            return Unit.INSTANCE;
                        }

                        public AlreadyShownHandler() {
                            super(0);
                        }
                    }
                    // AlreadyShownHandler is a new instance per call because it captures this
                    // fragment; the other three handlers are shared singletons that do nothing.
                    InterAdState.InterAdController.showInterAd(requireActivity(), new AlreadyShownHandler(), MedicinesSecondAdCallback.INSTANCE, MedicinesThirdAdCallback.INSTANCE, MedicinesFourthAdCallback.INSTANCE);
                }
            } else if (state.equals("alreadyShown") && AlertDialogs.getDialog().isShowing() && AlertDialogs.getDialog().getWindow() != null) {
                AlertDialogs.getDialog().dismiss();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * The first call builds the view model through ViewModelFactory; later calls return the same
     * instance.
     */
    public final MedicinesViewModel getViewModel() {
        return (MedicinesViewModel) viewModelHolder.getValue();
    }

    public final MedicineAdapter getAdapter() {
        return (MedicineAdapter) adapterLazy.getValue();
    }

    /**
     * Throws while binding is null, that is before onCreateView finishes; the throw null is never
     * reached.
     */
    public final MedicinesFragmentBinding getBinding() {
        MedicinesFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        return binding;
    }
}
