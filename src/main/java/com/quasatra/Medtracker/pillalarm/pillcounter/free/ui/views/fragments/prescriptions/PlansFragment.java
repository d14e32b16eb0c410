/*
 * Runs the prescription plans screen. It lists prescriptions through a PlansAdapter, shows or
 * hides a premium button, and may load and show an interstitial ad behind a loading dialog.
 * onCreateView builds the PlansBinding. onViewCreated then sets up the list, requests data through
 * PlansDataLoaderKt.getData, initialises AlertDialogs, possibly starts an ad load, and wires the
 * click listeners and a fragment-result listener. The flow shares several pieces of state: the
 * active flag, which onPause clears and onResume sets, the adStatus string that showInterAdIfReady
 * reads, and static flags in InterAdState and RemindersFragment. Several callbacks receive this
 * fragment so they can act on it later.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions;

import app.util.FragmentUtil;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.core.ui.PlansAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DialogClickListener;
import app.dialogs.FragmentClickListener;
import app.dialogs.MultiClickListener;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;

import app.callbacks.CallbackDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;


import clicklisteners.ClickListenerOne;

import java.util.List;

import androidx.viewbinding.ViewBindings;


import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.prescriptions.PlansActionListener;
import app.prescriptions.PlansAdFailedCallback;
import app.prescriptions.PlansAdLoadedCallback;
import app.prescriptions.PlansDataLoaderKt;
import app.prescriptions.PlansAdFallbackCallback;
import app.prescriptions.PlansState;
import app.prescriptions.PremiumClickListener;

import org.koin.core.scope.Scope;

import app.ads.InterAdState;

import app.prescription.Prescription;

import app.ui.binding.PlansBinding;

import app.ui.listeners.AlertDialogs;
import app.ui.listeners.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class PlansFragment extends Fragment {

    /**
     * Null until onCreateView succeeds. Each access goes through Intrinsics.checkNotNull, which
     * throws NullPointerException while it is still null.
     */
    public PlansBinding _binding;
    /**
     * This is a raw Lazy, so getViewModel casts the result to PlansViewModel.
     */
    public final Lazy viewModelHolder;
    /**
     * Starts as an empty list rather than null, so it can be read before any prescriptions arrive.
     */
    public List<Prescription> prescriptionItems;
    public final Lazy adapterHolder;
    /**
     * Cleared in onPause and set again in onResume. Ad display and the loading-dialog handling below run
     * only while it is true.
     */
    public boolean active;
    /**
     * showInterAdIfReady acts on only two values: "ready" shows the ad and "alreadyShown"
     * dismisses the loading dialog. The initial empty string, "notReady" and any other value do
     * nothing there.
     */
    public String adStatus;

    public PlansFragment() {
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return PlansFragment.this;
            }
        };
        // This lazy has no locking, so the first access must stay on one thread. The view model is
        // created on first getViewModel call, not at construction.
        viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Fragment owner = PlansFragment.this;
                Scope scopeHolder = AndroidKoinScopeExtKt.getKoinScope(owner);
                // The fragment is passed as the ViewModelStoreOwner. resolveInstance then fetches
                // the instance from a provider whose factory Koin picks from the fragment's scope.
                ViewModelParameter parameter = new ViewModelParameter(Reflection.getOrCreateKotlinClass(PlansViewModel.class),
                        null, null, null, (ViewModelStoreOwner) ownerProducer.invoke(), null);
                return ViewModelResolverKt.resolveInstance(new ViewModelProvider(viewModelStore, ViewModelResolverKt.pickFactory(scopeHolder, parameter)), parameter);
            }
        });
        prescriptionItems = CollectionsKt.emptyList();
        Reflection.getOrCreateKotlinClass(PlansState.class);
        adapterHolder = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new PlansAdapter();
            }
        });
        // Starts true, so a showInterAdIfReady call before the first pause can act.
        active = true;
        adStatus = "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_plans, container, false);
        // Every required child view is looked up in turn; the first missing one is reported.
        int missingId = R.id.back_bt;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back_bt);
        if (backButton != null) {
            // missingId is updated before each lookup, so at the throw it names the first absent
            // view. For example, if premium_bt is missing, the message ends in its resource name.
            // Views such as content_layout and plansCard are only checked for presence and are not
            // kept.
            missingId = R.id.plansToolbarIcon;
            ImageView settingsButton = (ImageView) ViewBindings.findChildViewById(view, R.id.plansToolbarIcon);
            if (settingsButton != null) {
                missingId = R.id.content_layout;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout) != null) {
                    missingId = R.id.plansCard;
                    if ((CardView) ViewBindings.findChildViewById(view, R.id.plansCard) != null) {
                        missingId = R.id.title_text;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title_text) != null) {
                            missingId = R.id.no_data_lottie;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.no_data_lottie) != null) {
                                missingId = R.id.noActPres;
                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.noActPres);
                                if (contentLayout != null) {
                                    missingId = R.id.noPrescriptionsCard;
                                    CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.noPrescriptionsCard);
                                    if (card != null) {
                                        missingId = R.id.noPresText;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.noPresText) != null) {
                                            missingId = R.id.plansImg;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.plansImg) != null) {
                                                missingId = R.id.premium_bt;
                                                LottieAnimationView premiumBt = (LottieAnimationView) ViewBindings.findChildViewById(view,
                                                        R.id.premium_bt);
                                                if (premiumBt != null) {
                                                    missingId = R.id.prescriptionsRcv;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.prescriptionsRcv);
                                                    if (recyclerView != null) {
                                                        missingId = R.id.settings_bt;
                                                        ImageView addButton = (ImageView) ViewBindings.findChildViewById(view, R.id.settings_bt);
                                                        if (addButton != null) {
                                                            missingId = R.id.tvScan;
                                                            TextView scanButton = (TextView) ViewBindings.findChildViewById(view, R.id.tvScan);
                                                            if (scanButton != null) {
                                                                // A layout whose root is not a FrameLayout fails
                                                                // here with ClassCastException.
                                                                FrameLayout root = (FrameLayout) view;
                                                                _binding = new PlansBinding(root, backButton, settingsButton, contentLayout, card,
                                                                        premiumBt, recyclerView, addButton, scanButton);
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // While this is false, showInterAdIfReady sets only interAdShown and neither shows an ad
        // nor dismisses the dialog.
        active = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The premium button is shown only when the remote switch is on and nothing was purchased.
        premium: {
            // areEqual is null-safe, so an unset remote value counts as "off" and the button is
            // hidden.
            if (Intrinsics.areEqual(SplashFragment.remoteSettings.innerInAppScreen.getValue(), "on")) {
                // Mode 0 is MODE_PRIVATE. A missing "purchase" key reads as false, which counts as
                // not purchased.
                SharedPreferences sharedPrefs = requireContext().getSharedPreferences("pref", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "context.getSharedPrefere\u2026ef, Context.MODE_PRIVATE)");
                if (!sharedPrefs.getBoolean("purchase", false)) {
                    PlansBinding binding = this._binding;
                    Intrinsics.checkNotNull(binding);
                    LottieAnimationView premiumBt = binding.premiumBt;
                    if (premiumBt != null) {
                        ViewUtils.show(premiumBt);
                    }
                    // Leaves the labelled block so the hiding code below does not undo the show.
                    break premium;
                }
            }
            // Reached when the remote switch is not "on" or a purchase is stored.
            PlansBinding binding = this._binding;
            Intrinsics.checkNotNull(binding);
            LottieAnimationView premiumBt = binding.premiumBt;
            if (premiumBt != null) {
                ViewUtils.invisible(premiumBt);
            }
        }
        // Set only after the premium button is handled. A loaded interstitial is then passed to
        // showInterAdIfReady, which decides by adStatus.
        active = true;
        if (InterAdState.interstitialAd != null) {
            showInterAdIfReady();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The Fragment setup runs before any views of this screen are wired.
        super.onViewCreated(view, savedInstanceState);
        PlansBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        PlansBinding adapterBinding = this._binding;
        Intrinsics.checkNotNull(adapterBinding);
        adapterBinding.recyclerView.setAdapter(getAdapter());
        // The listener is handed this fragment, so item actions can reach the fragment's state and
        // navigation.
        getAdapter().itemActionListener = new PlansActionListener(this);
        PlansDataLoaderKt.getData(this);
        LayoutInflater inflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
        // Runs before any AlertDialogs.getDialog call below, including the ones in the ad block.
        AlertDialogs.init(inflater, requireActivity());
        // A view made again on a fragment that onPause left inactive runs this as the first view does.
        active = true;
        interAd: {
            // Entered only when no interstitial is loaded yet and RemindersFragment has raised its
            // flag. The flag is cleared at once, so later view creations skip this block until it
            // is raised again.
            if (InterAdState.interstitialAd == null && RemindersFragment.tooltipShownFlag) {
                RemindersFragment.tooltipShownFlag = false;
                String interAdSwitch = SplashFragment.remoteSettings.prescriptionInterAd.getValue();
                // The flag is set and the dialog is shown before the network, installer and
                // purchase checks. Each failing path below dismisses the dialog again.
                InterAdState.interAdShown = true;
                AlertDialogs.getDialog().show();
                if (active) {
                    if (AlertDialogs.isNetworkAvailable(requireContext()) && AlertDialogs.isInstallerValid(requireContext())) {
                        SharedPreferences sharedPrefs = requireContext().getSharedPreferences("pref", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPrefs, "context.getSharedPrefere\u2026ef, Context.MODE_PRIVATE)");
                        if (!sharedPrefs.getBoolean("purchase", false)) {
                            // With everything passing and the switch "on", the dialog stays up and
                            // the ad load starts. The loaded callback receives this fragment.
                            if (Intrinsics.areEqual(interAdSwitch, "on")) {
                                AlertDialogs.showDialog(adStatus, PlansAdFallbackCallback.INSTANCE);
                                InterAdState.InterAdController.loadInterAd(requireActivity(), SplashFragment.remoteSettings.interId.getValue(),
                                        new PlansAdLoadedCallback(this), PlansAdFailedCallback.INSTANCE);
                                break interAd;
                            }
                            // With the switch off, interAdShown is reset to false and the dialog
                            // is closed.
                            InterAdState.interAdShown = false;
                            // The dialog is dismissed only when it is showing and still has a
                            // window.
                            if (AlertDialogs.getDialog().isShowing() && AlertDialogs.getDialog().getWindow() != null) {
                                AlertDialogs.getDialog().dismiss();
                            }
                            break interAd;
                        }
                    }
                    // Reached when there is no network, the installer check fails, or a purchase
                    // is stored. The dialog is closed, but interAdShown stays true.
                    if (AlertDialogs.getDialog().isShowing() && AlertDialogs.getDialog().getWindow() != null) {
                        AlertDialogs.getDialog().dismiss();
                    }
                }
            }
        }
        PlansBinding addBinding = this._binding;
        Intrinsics.checkNotNull(addBinding);
        addBinding.addButton.setOnClickListener(new ClickListenerOne(8, this));
        PlansBinding scanBinding = this._binding;
        Intrinsics.checkNotNull(scanBinding);
        scanBinding.scanButton.setOnClickListener(new MultiClickListener(6, this));
        PlansBinding settingsBinding = this._binding;
        Intrinsics.checkNotNull(settingsBinding);
        settingsBinding.settingsButton.setOnClickListener(new FragmentClickListener(this, 4));
        PlansBinding backBinding = this._binding;
        Intrinsics.checkNotNull(backBinding);
        backBinding.backButton.setOnClickListener(new DialogClickListener(this, 4));
        PlansBinding premiumBinding = this._binding;
        Intrinsics.checkNotNull(premiumBinding);
        LottieAnimationView premiumBt = premiumBinding.premiumBt;
        Intrinsics.checkNotNullExpressionValue(premiumBt, "binding.premiumBt");
        ViewUtils.setOneClickListener(premiumBt, new PremiumClickListener(this));
        // Because the listener is tied to the view's lifecycle owner, it is removed when the view
        // is destroyed. Registering again for RESULT_KEY replaces the previous listener.
        getParentFragmentManager().setFragmentResultListener(FragmentUtil.RESULT_KEY, getViewLifecycleOwner(), new CallbackDispatcher(this));
    }

    /**
     * interAdShown is set even when the fragment is inactive; only the steps that follow depend on
     * active.
     */
    public final void showInterAdIfReady() {
        InterAdState.interAdShown = true;
        if (active) {
            String status = this.adStatus;
            // Compiled string switch over "alreadyShown", "ready" and "notReady".
            int hashCode = status.hashCode();
            // Hash codes narrow the cases, and equals confirms the match, so a colliding string
            // does nothing. For example, "ready" matches 108386723, passes equals and shows the
            // ad. The first callback then sets adStatus to "alreadyShown", so a later call
            // dismisses the dialog instead of showing the ad again.
            if (hashCode != -604152935) {
                if (hashCode != 108386723) {
                    if (hashCode == 1564084880) {
                        status.equals("notReady");
                    }
                } else if (status.equals("ready")) {
                    InterAdState.InterAdController.showInterAd(requireActivity(), new Function0() {
                        @Override
                        public final Object invoke() {
                            PlansFragment.this.adStatus = "alreadyShown";
                            return Unit.INSTANCE;
                        }
                    }, new Function0() {
                        @Override
                        public final Object invoke() {
                            return Unit.INSTANCE;
                        }
                    }, new Function0() {
                        @Override
                        public final Object invoke() {
                            return Unit.INSTANCE;
                        }
                    }, new Function0() {
                        @Override
                        public final Object invoke() {
                            return Unit.INSTANCE;
                        }
                    });
                }
            } else if (status.equals("alreadyShown") && AlertDialogs.getDialog().isShowing()
                    && AlertDialogs.getDialog().getWindow() != null) {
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
     * The adapter is created on the first call and reused by every later call for this fragment
     * instance.
     */
    public final PlansAdapter getAdapter() {
        return (PlansAdapter) adapterHolder.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    public final PlansViewModel getViewModel() {
        return (PlansViewModel) viewModelHolder.getValue();
    }

    /**
     * Throws NullPointerException when called before onCreateView has stored the binding.
     */
    public final PlansBinding getBinding() {
        PlansBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }
}
