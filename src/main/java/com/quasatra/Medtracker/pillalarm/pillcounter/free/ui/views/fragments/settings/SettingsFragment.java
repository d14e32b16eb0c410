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

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false the container supplies layout parameters only, and the root is
        // returned rather than added, as the caller expects.
        View inflate = inflater.inflate(R.layout.fragment_settings, container, false);
        // Every view of the layout must be present; the binding keeps only some of them.
        int i = R.id.settings_arrow_1;
        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_arrow_1) != null) {
            i = R.id.settings_arrow_2;
            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_arrow_2) != null) {
                i = R.id.settings_arrow_3;
                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_arrow_3) != null) {
                    i = R.id.settings_arrow_4;
                    if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_arrow_4) != null) {
                        i = R.id.settings_arrow_5;
                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_arrow_5) != null) {
                            i = R.id.settings_arrow_6;
                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_arrow_6) != null) {
                                i = R.id.settings_arrow_7;
                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_arrow_7) != null) {
                                    i = R.id.back_arrow;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_arrow);
                                    if (imageView != null) {
                                        i = R.id.settings_divider;
                                        View view = ViewBindings.findChildViewById(inflate, R.id.settings_divider);
                                        if (view != null) {
                                            i = R.id.feedBackCon;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.feedBackCon);
                                            if (constraintLayout != null) {
                                                i = R.id.settings_feedback_icon;
                                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_feedback_icon) != null) {
                                                    i = R.id.settings_howto_text;
                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.settings_howto_text) != null) {
                                                        i = R.id.settings_howto_icon;
                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_howto_icon) != null) {
                                                            i = R.id.howToCon;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.howToCon);
                                                            if (constraintLayout2 != null) {
                                                                i = R.id.settings_privacy_icon;
                                                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_privacy_icon) != null) {
                                                                    i = R.id.privacyPolCon;
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.privacyPolCon);
                                                                    if (constraintLayout3 != null) {
                                                                        i = R.id.quitCon;
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.quitCon);
                                                                        if (constraintLayout4 != null) {
                                                                            i = R.id.settings_quit_icon;
                                                                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_quit_icon) != null) {
                                                                                i = R.id.settings_rate_icon;
                                                                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_rate_icon) != null) {
                                                                                    i = R.id.rateUsCon;
                                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rateUsCon);
                                                                                    if (constraintLayout5 != null) {
                                                                                        i = R.id.settings_header_icon;
                                                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_header_icon) != null) {
                                                                                            i = R.id.settings_scroll;
                                                                                            if ((ScrollView) ViewBindings.findChildViewById(inflate, R.id.settings_scroll) != null) {
                                                                                                i = R.id.shareCon;
                                                                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.shareCon);
                                                                                                if (constraintLayout6 != null) {
                                                                                                    i = R.id.settings_share_icon;
                                                                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_share_icon) != null) {
                                                                                                        i = R.id.settings_title;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.settings_title) != null) {
                                                                                                            i = R.id.settings_rate_text;
                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.settings_rate_text) != null) {
                                                                                                                i = R.id.settings_share_text;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.settings_share_text) != null) {
                                                                                                                    i = R.id.settings_feedback_text;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.settings_feedback_text) != null) {
                                                                                                                        i = R.id.settings_privacy_text;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.settings_privacy_text) != null) {
                                                                                                                            i = R.id.settings_quit_text;
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.settings_quit_text) != null) {
                                                                                                                                i = R.id.settings_general;
                                                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.settings_general) != null) {
                                                                                                                                    i = R.id.settings_support;
                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.settings_support) != null) {
                                                                                                                                        i = R.id.settings_version;
                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.settings_version) != null) {
                                                                                                                                            i = R.id.settings_upgrade_icon;
                                                                                                                                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_upgrade_icon) != null) {
                                                                                                                                                i = R.id.upgradeNowCon;
                                                                                                                                                ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.upgradeNowCon);
                                                                                                                                                if (constraintLayout7 != null) {
                                                                                                                                                    i = R.id.settings_upgrade_text;
                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.settings_upgrade_text) != null) {
                                                                                                                                                        // The root view is cast to FrameLayout, so a layout
                                                                                                                                                        // with any other root type fails here with
                                                                                                                                                        // ClassCastException.
                                                                                                                                                        FrameLayout frameLayout = (FrameLayout) inflate;
                                                                                                                                                        // Argument order is the only link between views and
                                                                                                                                                        // binding fields. Swapping two ConstraintLayout
                                                                                                                                                        // arguments still compiles, so the compiler cannot
                                                                                                                                                        // catch a wrong order.
                                                                                                                                                        SettingsBinding settingsBinding = new SettingsBinding(frameLayout, imageView, view, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7);
                                                                                                                                                        this.binding = settingsBinding;
                                                                                                                                                        return frameLayout;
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
        // Reached only when some lookup returned null; nothing is bound and the binding field
        // keeps its previous value.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences sharedPreferences;
        Intrinsics.checkNotNullParameter(view, "view");
        // The base step runs before the binding is touched, so this ordering is kept when new
        // setup is added below.
        super.onViewCreated(view, savedInstanceState);
        // The upgrade row is shown only when the option is "on" and no purchase is recorded; every
        // other combination hides it.
        if (Intrinsics.areEqual(SplashFragment.remoteSettings.innerInAppScreen.getValue(), "on")) {
            // The file name "pref" and the key "purchase" must match whatever records the
            // purchase, or the row stays visible after buying.
            sharedPreferences = requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ef, Context.MODE_PRIVATE)");
            // A missing "purchase" key reads as false, so a fresh install counts as not purchased
            // and sees the row.
            if (!sharedPreferences.getBoolean("purchase", false)) {
                SettingsBinding settingsBinding = this.binding;
                Intrinsics.checkNotNull(settingsBinding);
                View view2 = settingsBinding.upgradeNowCon;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.upgradeNowCon");
                // Visibility is set explicitly in every branch, so the result never depends on the
                // layout's default visibility.
                view2.setVisibility(View.VISIBLE);
            } else {
                SettingsBinding settingsBinding3 = this.binding;
                Intrinsics.checkNotNull(settingsBinding3);
                View view3 = settingsBinding3.upgradeNowCon;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.upgradeNowCon");
                // GONE rather than INVISIBLE, so the hidden row takes no space and the rows below
                // it move up.
                view3.setVisibility(View.GONE);
            }
        } else {
            SettingsBinding settingsBinding5 = this.binding;
            Intrinsics.checkNotNull(settingsBinding5);
            View view4 = settingsBinding5.upgradeNowCon;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.upgradeNowCon");
            view4.setVisibility(View.GONE);
        }
        // Each click target is read from the binding right before its listener is attached; every
        // listener receives this fragment.
        SettingsBinding settingsBinding = this.binding;
        Intrinsics.checkNotNull(settingsBinding);
        ImageView imageView = settingsBinding.backBt;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.backBt");
        ViewUtils.setOneClickListener(imageView, new BackClickListener(this));
        SettingsBinding settingsBinding2 = this.binding;
        Intrinsics.checkNotNull(settingsBinding2);
        ConstraintLayout constraintLayout = settingsBinding2.howToCon;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.howToCon");
        ViewUtils.setOneClickListener(constraintLayout, new HowToClickListener(this));
        SettingsBinding settingsBinding3 = this.binding;
        Intrinsics.checkNotNull(settingsBinding3);
        ConstraintLayout constraintLayout2 = settingsBinding3.rateUsCon;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.rateUsCon");
        ViewUtils.setOneClickListener(constraintLayout2, new RateUsClickListener(this));
        SettingsBinding settingsBinding4 = this.binding;
        Intrinsics.checkNotNull(settingsBinding4);
        ConstraintLayout constraintLayout3 = settingsBinding4.feedBackCon;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.feedBackCon");
        ViewUtils.setOneClickListener(constraintLayout3, new FeedbackClickListener(this));
        SettingsBinding settingsBinding5 = this.binding;
        Intrinsics.checkNotNull(settingsBinding5);
        ConstraintLayout constraintLayout4 = settingsBinding5.shareCon;
        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.shareCon");
        ViewUtils.setOneClickListener(constraintLayout4, new ShareClickListener(this));
        SettingsBinding settingsBinding6 = this.binding;
        Intrinsics.checkNotNull(settingsBinding6);
        ConstraintLayout constraintLayout5 = settingsBinding6.quitCon;
        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "binding.quitCon");
        ViewUtils.setOneClickListener(constraintLayout5, new QuitClickListener(this));
        SettingsBinding settingsBinding7 = this.binding;
        Intrinsics.checkNotNull(settingsBinding7);
        ConstraintLayout constraintLayout6 = settingsBinding7.privacyPolCon;
        Intrinsics.checkNotNullExpressionValue(constraintLayout6, "binding.privacyPolCon");
        ViewUtils.setOneClickListener(constraintLayout6, new PrivacyClickListener(this));
        SettingsBinding settingsBinding8 = this.binding;
        Intrinsics.checkNotNull(settingsBinding8);
        settingsBinding8.upgradeNowCon.setOnClickListener(new ScreenClickListener(4, this));
        getParentFragmentManager().setFragmentResultListener(FragmentUtil.RESULT_KEY, getViewLifecycleOwner(), new ListenerAdapter(this));
    }

    // Fragment lifecycle methods.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
