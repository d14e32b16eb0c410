/*
 * Builds a settings screen from a layout whose views are all checked before any are kept, then
 * wires each row to a click handler. onCreateView inflates the layout, looks up every expected
 * child by ID, and stores only the root, back button, divider and the row containers in the
 * binding field. It throws if any single view is missing. onViewCreated reads that binding, so it
 * must run after onCreateView has succeeded. It shows or hides the upgrade row from a remote
 * setting and a stored flag, attaches one listener per row, and registers for fragment results
 * from the parent manager for as long as this view exists.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;

import app.callbacks.ListenerAdapter;

import base.BaseFragment;

import rd.BackClickListener;
import rd.HowToClickListener;
import rd.RateUsClickListener;
import rd.FeedbackClickListener;
import rd.ShareClickListener;
import rd.QuitClickListener;
import rd.PrivacyClickListener;

import app.ui.binding.SettingsBinding;

import app.ui.listeners.ViewUtils;
import app.util.FragmentUtil;

import i9.ScreenClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settings screen with rows for how-to, rate us, feedback, share, quit, privacy policy and
 * upgrade, plus a back button; all are wired in onViewCreated.
 */
public final class SettingsFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until onCreateView has run; onViewCreated and the click setup dereference it, so
     * onViewCreated must only run after onCreateView has completed without throwing.
     */
    public SettingsBinding binding;

    /**
     * Returns the root FrameLayout and, as a side effect, replaces the binding field with one
     * built from the freshly inflated views. Either both happen or neither does: the binding is
     * only assigned on the path that also returns. Any missing view leads to the exception at the
     * end, with the binding left unchanged.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails at once when inflater is null, before inflation or any lookup is attempted.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false for attachToRoot leaves the returned view detached. The caller places it
        // into the container, so inflating with true here would add it twice.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Every view of the layout must be present; the binding keeps only some of them.
        int missingId = R.id.settings_arrow_1;
        // Each nested check first records the ID it is about to test, then tests it. When a lookup
        // returns null, control drops out of every enclosing block with missingId still naming the
        // view that failed. For example, if all seven arrows are found but back_arrow is not,
        // missingId holds R.id.back_arrow when the throw is reached.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_arrow_1) != null) {
            missingId = R.id.settings_arrow_2;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_arrow_2) != null) {
                missingId = R.id.settings_arrow_3;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_arrow_3) != null) {
                    missingId = R.id.settings_arrow_4;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_arrow_4) != null) {
                        missingId = R.id.settings_arrow_5;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_arrow_5) != null) {
                            missingId = R.id.settings_arrow_6;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_arrow_6) != null) {
                                missingId = R.id.settings_arrow_7;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_arrow_7) != null) {
                                    // Only some of the looked-up views are kept in locals for the
                                    // binding; the rest are checked for presence and then
                                    // discarded.
                                    missingId = R.id.back_arrow;
                                    ImageView backBt = (ImageView) ViewBindings.findChildViewById(view, R.id.back_arrow);
                                    if (backBt != null) {
                                        missingId = R.id.settings_divider;
                                        View divider = ViewBindings.findChildViewById(view, R.id.settings_divider);
                                        if (divider != null) {
                                            missingId = R.id.feedBackCon;
                                            ConstraintLayout feedBackCon = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.feedBackCon);
                                            if (feedBackCon != null) {
                                                missingId = R.id.settings_feedback_icon;
                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_feedback_icon) != null) {
                                                    missingId = R.id.settings_howto_text;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_howto_text) != null) {
                                                        missingId = R.id.settings_howto_icon;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_howto_icon) != null) {
                                                            missingId = R.id.howToCon;
                                                            ConstraintLayout howToCon = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.howToCon);
                                                            if (howToCon != null) {
                                                                missingId = R.id.settings_privacy_icon;
                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_privacy_icon) != null) {
                                                                    missingId = R.id.privacyPolCon;
                                                                    ConstraintLayout privacyPolCon = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.privacyPolCon);
                                                                    if (privacyPolCon != null) {
                                                                        missingId = R.id.quitCon;
                                                                        ConstraintLayout quitCon = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.quitCon);
                                                                        if (quitCon != null) {
                                                                            missingId = R.id.settings_quit_icon;
                                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_quit_icon) != null) {
                                                                                missingId = R.id.settings_rate_icon;
                                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_rate_icon) != null) {
                                                                                    missingId = R.id.rateUsCon;
                                                                                    ConstraintLayout rateUsCon = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rateUsCon);
                                                                                    if (rateUsCon != null) {
                                                                                        missingId = R.id.settings_header_icon;
                                                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_header_icon) != null) {
                                                                                            missingId = R.id.settings_scroll;
                                                                                            if ((ScrollView) ViewBindings.findChildViewById(view, R.id.settings_scroll) != null) {
                                                                                                missingId = R.id.shareCon;
                                                                                                ConstraintLayout shareCon = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.shareCon);
                                                                                                if (shareCon != null) {
                                                                                                    missingId = R.id.settings_share_icon;
                                                                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_share_icon) != null) {
                                                                                                        missingId = R.id.settings_title;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_title) != null) {
                                                                                                            missingId = R.id.settings_rate_text;
                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_rate_text) != null) {
                                                                                                                missingId = R.id.settings_share_text;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_share_text) != null) {
                                                                                                                    missingId = R.id.settings_feedback_text;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_feedback_text) != null) {
                                                                                                                        missingId = R.id.settings_privacy_text;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_privacy_text) != null) {
                                                                                                                            missingId = R.id.settings_quit_text;
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_quit_text) != null) {
                                                                                                                                missingId = R.id.settings_general;
                                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_general) != null) {
                                                                                                                                    missingId = R.id.settings_support;
                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_support) != null) {
                                                                                                                                        missingId = R.id.settings_version;
                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_version) != null) {
                                                                                                                                            missingId = R.id.settings_upgrade_icon;
                                                                                                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_upgrade_icon) != null) {
                                                                                                                                                missingId = R.id.upgradeNowCon;
                                                                                                                                                ConstraintLayout upgradeNowCon = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.upgradeNowCon);
                                                                                                                                                if (upgradeNowCon != null) {
                                                                                                                                                    missingId = R.id.settings_upgrade_text;
                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_upgrade_text) != null) {
                                                                                                                                                        // The cast assumes the layout's root element is a
                                                                                                                                                        // FrameLayout. A different root type would throw
                                                                                                                                                        // ClassCastException here rather than the
                                                                                                                                                        // missing-view error below.
                                                                                                                                                        FrameLayout root = (FrameLayout) view;
                                                                                                                                                        // Argument order must match the SettingsBinding
                                                                                                                                                        // constructor's parameter order, since several
                                                                                                                                                        // parameters share the ConstraintLayout type.
                                                                                                                                                        // Swapping two containers would compile but attach
                                                                                                                                                        // listeners to the wrong rows.
                                                                                                                                                        this.binding = new SettingsBinding(root, backBt, divider, feedBackCon, howToCon, privacyPolCon, quitCon, rateUsCon, shareCon, upgradeNowCon);
                                                                                                                                                        // This return is reached only when every lookup
                                                                                                                                                        // above found its view.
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the recorded integer
        // ID into its package:type/entry form, so the message names the absent view instead of a
        // bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Sets the upgrade row's visibility, attaches a listener to the back button and each row, and
     * listens for fragment results. Each step reads this.binding again and asserts it is non-null,
     * so a null binding fails at the first such assertion.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences sharedPreferences;
        Intrinsics.checkNotNullParameter(view, "view");
        // The superclass runs its own view setup before any of this fragment's wiring.
        super.onViewCreated(view, savedInstanceState);
        // areEqual compares without throwing, so a null remote value is simply treated as not
        // equal to "on". In that case the row is hidden by the final else branch.
        if (Intrinsics.areEqual(SplashFragment.remoteSettings.innerInAppScreen.getValue(), "on")) {
            // requireContext throws if the fragment is no longer attached to a context. The flag
            // is read from the app-private "pref" preferences file.
            sharedPreferences = requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ef, Context.MODE_PRIVATE)");
            // A missing "purchase" key reads as false, so the row is shown until that flag is
            // stored as true. With the remote value "on", these are the outcomes: flag absent or
            // false shows the row; flag true hides it.
            if (!sharedPreferences.getBoolean("purchase", false)) {
                SettingsBinding settingsBinding = this.binding;
                Intrinsics.checkNotNull(settingsBinding);
                View view2 = settingsBinding.upgradeNowCon;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.upgradeNowCon");
                view2.setVisibility(View.VISIBLE);
            } else {
                SettingsBinding settingsBinding3 = this.binding;
                Intrinsics.checkNotNull(settingsBinding3);
                View view3 = settingsBinding3.upgradeNowCon;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.upgradeNowCon");
                // GONE removes the row from layout as well as from view, so the rows after it
                // close up rather than leaving a blank gap.
                view3.setVisibility(View.GONE);
            }
        } else {
            SettingsBinding settingsBinding5 = this.binding;
            Intrinsics.checkNotNull(settingsBinding5);
            View view4 = settingsBinding5.upgradeNowCon;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.upgradeNowCon");
            // With the remote value anything other than "on", including null, the stored flag is
            // never read and the row is hidden.
            view4.setVisibility(View.GONE);
        }
        // From here on, the row containers are wired in a fixed sequence. Each listener is
        // constructed with this fragment, so it can act on the fragment when its row is clicked.
        SettingsBinding settingsBinding = this.binding;
        Intrinsics.checkNotNull(settingsBinding);
        ImageView backBt = settingsBinding.backBt;
        Intrinsics.checkNotNullExpressionValue(backBt, "binding.backBt");
        // Back button clicks go through the ViewUtils.setOneClickListener helper rather than
        // setting a listener directly on the view.
        ViewUtils.setOneClickListener(backBt, new BackClickListener(this));
        SettingsBinding settingsBinding2 = this.binding;
        Intrinsics.checkNotNull(settingsBinding2);
        ConstraintLayout howToCon = settingsBinding2.howToCon;
        Intrinsics.checkNotNullExpressionValue(howToCon, "binding.howToCon");
        // The how-to row container, not its text or icon, receives the listener, so taps anywhere
        // inside the row reach it.
        ViewUtils.setOneClickListener(howToCon, new HowToClickListener(this));
        SettingsBinding settingsBinding3 = this.binding;
        Intrinsics.checkNotNull(settingsBinding3);
        ConstraintLayout rateUsCon = settingsBinding3.rateUsCon;
        Intrinsics.checkNotNullExpressionValue(rateUsCon, "binding.rateUsCon");
        // Same helper as above, applied to the rate-us row container.
        ViewUtils.setOneClickListener(rateUsCon, new RateUsClickListener(this));
        SettingsBinding settingsBinding4 = this.binding;
        Intrinsics.checkNotNull(settingsBinding4);
        ConstraintLayout feedBackCon = settingsBinding4.feedBackCon;
        Intrinsics.checkNotNullExpressionValue(feedBackCon, "binding.feedBackCon");
        // Same helper, applied to the feedback row container.
        ViewUtils.setOneClickListener(feedBackCon, new FeedbackClickListener(this));
        SettingsBinding settingsBinding5 = this.binding;
        Intrinsics.checkNotNull(settingsBinding5);
        ConstraintLayout shareCon = settingsBinding5.shareCon;
        Intrinsics.checkNotNullExpressionValue(shareCon, "binding.shareCon");
        // Same helper, applied to the share row container.
        ViewUtils.setOneClickListener(shareCon, new ShareClickListener(this));
        SettingsBinding settingsBinding6 = this.binding;
        Intrinsics.checkNotNull(settingsBinding6);
        ConstraintLayout quitCon = settingsBinding6.quitCon;
        Intrinsics.checkNotNullExpressionValue(quitCon, "binding.quitCon");
        // Same helper, applied to the quit row container.
        ViewUtils.setOneClickListener(quitCon, new QuitClickListener(this));
        SettingsBinding settingsBinding7 = this.binding;
        Intrinsics.checkNotNull(settingsBinding7);
        ConstraintLayout privacyPolCon = settingsBinding7.privacyPolCon;
        Intrinsics.checkNotNullExpressionValue(privacyPolCon, "binding.privacyPolCon");
        // Same helper, applied to the privacy policy row container.
        ViewUtils.setOneClickListener(privacyPolCon, new PrivacyClickListener(this));
        SettingsBinding settingsBinding8 = this.binding;
        Intrinsics.checkNotNull(settingsBinding8);
        // Unlike the other rows, the upgrade row gets a plain setOnClickListener, with a
        // ScreenClickListener built from the integer 4 and this fragment. The listener is attached
        // even when the row was set to GONE above. A GONE view receives no touch events, so in
        // that state the listener is never triggered.
        settingsBinding8.upgradeNowCon.setOnClickListener(new ScreenClickListener(4, this));
        // Because the listener is bound to the view lifecycle owner, it is removed when this view
        // is destroyed. When the view is recreated, it is registered again under the same key.
        // Registering a listener for a key that already has one replaces the earlier listener
        // rather than adding a second.
        getParentFragmentManager().setFragmentResultListener(FragmentUtil.RESULT_KEY, getViewLifecycleOwner(), new ListenerAdapter(this));
    }

    // Fragment lifecycle methods.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Adds no state of its own; the binding is created in onCreateView, not here.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        // Does not recheck the purchase flag or the remote setting. The upgrade row's visibility
        // is decided only in onViewCreated, so a change to either is reflected only when the view
        // is created again.
        super.onResume();
    }

    @Override
    public final void onStop() {
        // The binding field is not cleared here or anywhere in this class. It keeps pointing at
        // the last inflated views until the next successful onCreateView replaces it.
        super.onStop();
    }
}
