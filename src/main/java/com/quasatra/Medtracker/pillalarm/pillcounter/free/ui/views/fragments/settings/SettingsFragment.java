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
        View inflate = inflater.inflate(2131492949, container, false);
        // Every view of the layout must be present; the binding keeps only some of them.
        int i = 2131296417;
        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296417) != null) {
            i = 2131296418;
            if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296418) != null) {
                i = 2131296419;
                if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296419) != null) {
                    i = 2131296420;
                    if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296420) != null) {
                        i = 2131296421;
                        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296421) != null) {
                            i = 2131296422;
                            if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296422) != null) {
                                i = 2131296423;
                                if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296423) != null) {
                                    i = 2131296431;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296431);
                                    if (imageView != null) {
                                        i = 2131296450;
                                        View view = ViewBindings.findChildViewById(inflate, 2131296450);
                                        if (view != null) {
                                            i = 2131296606;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296606);
                                            if (constraintLayout != null) {
                                                i = 2131296608;
                                                if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296608) != null) {
                                                    i = 2131296670;
                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131296670) != null) {
                                                        i = 2131296671;
                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296671) != null) {
                                                            i = 2131296672;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296672);
                                                            if (constraintLayout2 != null) {
                                                                i = 2131296920;
                                                                if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296920) != null) {
                                                                    i = 2131296921;
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296921);
                                                                    if (constraintLayout3 != null) {
                                                                        i = 2131296928;
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296928);
                                                                        if (constraintLayout4 != null) {
                                                                            i = 2131296930;
                                                                            if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296930) != null) {
                                                                                i = 2131296933;
                                                                                if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296933) != null) {
                                                                                    i = 2131296934;
                                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296934);
                                                                                    if (constraintLayout5 != null) {
                                                                                        i = 2131297002;
                                                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131297002) != null) {
                                                                                            i = 2131297003;
                                                                                            if ((ScrollView) ViewBindings.findChildViewById(inflate, 2131297003) != null) {
                                                                                                i = 2131297007;
                                                                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131297007);
                                                                                                if (constraintLayout6 != null) {
                                                                                                    i = 2131297008;
                                                                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, 2131297008) != null) {
                                                                                                        i = 2131297157;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131297157) != null) {
                                                                                                            i = 2131297161;
                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131297161) != null) {
                                                                                                                i = 2131297163;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131297163) != null) {
                                                                                                                    i = 2131297170;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131297170) != null) {
                                                                                                                        i = 2131297171;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131297171) != null) {
                                                                                                                            i = 2131297172;
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131297172) != null) {
                                                                                                                                i = 2131297173;
                                                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131297173) != null) {
                                                                                                                                    i = 2131297175;
                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131297175) != null) {
                                                                                                                                        i = 2131297176;
                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131297176) != null) {
                                                                                                                                            i = 2131297183;
                                                                                                                                            if ((ImageView) ViewBindings.findChildViewById(inflate, 2131297183) != null) {
                                                                                                                                                i = 2131297184;
                                                                                                                                                ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131297184);
                                                                                                                                                if (constraintLayout7 != null) {
                                                                                                                                                    i = 2131297187;
                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131297187) != null) {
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
