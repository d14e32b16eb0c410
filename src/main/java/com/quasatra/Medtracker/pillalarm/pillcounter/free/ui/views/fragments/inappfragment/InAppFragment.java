/*
 * Shows a screen built from an inflated layout, wires its button, icon and text links to
 * listeners, and may show an interstitial ad on resume. onCreateView checks each required child
 * view in turn and keeps the root plus six of them in a DialogButtonBinding. Every later step
 * reaches views through getBinding, so it must run after onCreateView. onResume reads the static
 * SplashFragment.splashAdState and, when it is "ready", asks InterAdState to show the ad with
 * MarkSplashShownAction among the handlers; that action sets the state to "alreadyShown".
 * onViewCreated may fill the second label from PremiumBilling.tag and posts a delayed task to the
 * main looper.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.inappfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.DispatchRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ads.InterAdState;

import androidx.fragment.app.Fragment;

import app.billing.PremiumBilling;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;

import app.ui.binding.DialogButtonBinding;

import app.dialogs.DialogClickListener;
import app.dialogs.FragmentClickListener;

import inapp.ContinueClickListener;
import inapp.InAppFragmentArgs;
import inapp.PrivacyLinkListener;
import inapp.TermsLinkListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

import app.ui.listeners.DebouncedClickListener;
import app.ui.listeners.ViewUtils;

import androidx.viewbinding.ViewBindings;

public final class InAppFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set only by onCreateView after every required view is found; getBinding throws while it is
     * still null.
     */
    public DialogButtonBinding binding;
    /**
     * Parses InAppFragmentArgs lazily from the arguments; FragmentArgumentsProvider throws if the
     * fragment has none, and that happens only when navArgs is first read.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(InAppFragmentArgs.class), new FragmentArgumentsProvider(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater rather than the parameter, and with
        // attachToRoot false so the fragment manager adds the returned view itself.
        View view = getLayoutInflater().inflate(2131492937, group, false);
        // missingId is set to each id just before its lookup, so when a lookup fails it still
        // names that view for the exception at the end; e.g. if the button is absent, missingId
        // holds the button's id and the nested ifs fall through to the throw.
        int missingId = 2131296486;
        // Some views are only checked for presence and not kept, but their absence still fails
        // creation.
        if ((Guideline) ViewBindings.findChildViewById(view, 2131296486) != null) {
            missingId = 2131296496;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296496) != null) {
                missingId = 2131296517;
                AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296517);
                if (button != null) {
                    missingId = 2131296524;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131296524);
                    if (iconImage != null) {
                        missingId = 2131296526;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131296526) != null) {
                            missingId = 2131296630;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131296630) != null) {
                                missingId = 2131296689;
                                if ((ImageView) ViewBindings.findChildViewById(view, 2131296689) != null) {
                                    missingId = 2131296751;
                                    TextView labelOne = (TextView) ViewBindings.findChildViewById(view, 2131296751);
                                    if (labelOne != null) {
                                        missingId = 2131296918;
                                        TextView labelTwo = (TextView) ViewBindings.findChildViewById(view, 2131296918);
                                        if (labelTwo != null) {
                                            missingId = 2131297095;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131297095) != null) {
                                                missingId = 2131297137;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297137) != null) {
                                                    missingId = 2131297139;
                                                    TextView labelThree = (TextView) ViewBindings.findChildViewById(view, 2131297139);
                                                    if (labelThree != null) {
                                                        missingId = 2131297141;
                                                        TextView labelFour = (TextView) ViewBindings.findChildViewById(view, 2131297141);
                                                        if (labelFour != null) {
                                                            missingId = 2131297180;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131297180) != null) {
                                                                missingId = 2131297185;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297185) != null) {
                                                                    // The root is cast to FrameLayout, so the layout's
                                                                    // top element must be one.
                                                                    binding = new DialogButtonBinding((FrameLayout) view, button, iconImage,
                                                                            labelOne, labelTwo, labelThree, labelFour);
                                                                    return getBinding().rootFrame;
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
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // splashAdState is static and shared with SplashFragment; each resume checks it again, so
        // the ad is offered on every resume until the state changes, which MarkSplashShownAction
        // does when InterAdState invokes it.
        if (Intrinsics.areEqual(SplashFragment.splashAdState, "ready")) {
            Log.e("inapp", "isSplashAdmobReady= ready");
            InterAdState.InterAdController.showInterAd(requireActivity(), MarkSplashShownAction.INSTANCE,
                    InAppSecondAdCallback.INSTANCE, InAppThirdAdCallback.INSTANCE, InAppFourthAdCallback.INSTANCE);
        } else {
            Log.e("inapp", "not in condition");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // tag is static; when it is null the label keeps its layout text.
        if (PremiumBilling.tag != null) {
            DialogButtonBinding currentBinding = getBinding();
            String text = PremiumBilling.tag + ", Cancel Anytime";
            currentBinding.labelTwo.setText(text);
        }
        // DispatchRunnable is built with code 8 and this fragment and runs on the main thread
        // about 3000 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(8, this), 3000L);
        View continueButton = getBinding().button;
        Intrinsics.checkNotNullExpressionValue(continueButton, "binding.continueBt");
        ContinueClickListener continueListener = new ContinueClickListener(this);
        // ContinueClickListener is reached only through DebouncedClickListener, which is given
        // 1500 ms and the button itself.
        continueButton.setOnClickListener(new DebouncedClickListener(1500L, continueButton, continueListener));
        DialogButtonBinding iconBinding = getBinding();
        // Both listener classes take this fragment and an int code, here 2 for the icon and 3 for
        // the first label.
        FragmentClickListener iconListener = new FragmentClickListener(this, 2);
        iconBinding.iconImage.setOnClickListener(iconListener);
        DialogButtonBinding labelBinding = getBinding();
        DialogClickListener labelListener = new DialogClickListener(this, 3);
        labelBinding.labelOne.setOnClickListener(labelListener);
        TextView privacyText = getBinding().labelThree;
        Intrinsics.checkNotNullExpressionValue(privacyText, "binding.tvPrivacyPloicy");
        // The privacy and terms labels use setOneClickListener rather than setOnClickListener,
        // with each link listener receiving this fragment.
        ViewUtils.setOneClickListener(privacyText, new PrivacyLinkListener(this));
        TextView termText = getBinding().labelFour;
        Intrinsics.checkNotNullExpressionValue(termText, "binding.tvTerm");
        ViewUtils.setOneClickListener(termText, new TermsLinkListener(this));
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
    public final void onStop() {
        super.onStop();
    }

    /**
     * Throws through throwUninitializedPropertyAccessException when called before onCreateView
     * sets the binding; the throw null is unreachable because that call always throws.
     */
    public final DialogButtonBinding getBinding() {
        DialogButtonBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        return binding;
    }
}
