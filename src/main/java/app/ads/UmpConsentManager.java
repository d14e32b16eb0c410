package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import binding.FragmentOnBoardingBinding;

import bits.BitSetIntValues;
import bits.BitStreamReader;
import bits.IntValues;
import bits.TcfField;

import app.callbacks.CallbackDispatcher;

import com.google.android.gms.internal.ads.w51;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;

import consent.CachedProvider;
import consent.CachingProviders;
import consent.ConsentError;
import consent.ConsentGraph;
import consent.ConsentInfo;
import consent.ConsentLocator;
import consent.DelegateProvider;
import consent.FormConfig;
import consent.FormLoaderTask;
import consent.FormManager;
import consent.FormPresenterFactory;
import consent.FormViewFactory;
import consent.HandlerFactory;
import consent.InstanceFactory;
import consent.MainThread;

import errors.VersionNotSupportedException;

import forms.ConsentFormLoadedListener;

import inject.FormComponentBuilder;

import java.util.AbstractCollection;
import java.util.Base64;
import java.util.BitSet;
import java.util.EnumSet;

import kotlin.jvm.internal.Intrinsics;

import tcf.ConsentString;
import tcf.ConsentStringV1;
import tcf.ConsentStringV2;
import tcf.DecodeOption;

/**
 * Turns the consent status into one boolean for SplashFragment.consentCallback, and builds and
 * loads the consent form.
 */
public final class UmpConsentManager {

    public final Activity activity;
    public ConsentInfo consentInformation;
    public final String logTag = "umpConsent";

    public UmpConsentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * consentInformation must be assigned before this runs, or it throws. Status 3 decodes the
     * stored TC string and status 1 reports true. Any other status returns without calling back.
     */
    public final void handleConsentStatus() {
        String str = this.logTag;
        ConsentInfo consentInformation = this.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            consentInformation = null;
        }
        Log.e(str, "status " + consentInformation.getConsentStatus());
        if (consentInformation.getConsentStatus() == 3) {
            Log.e(str, "ump consent obtained ");
            // With no registered callback, nothing is decoded or reported.
            var consentCallback = SplashFragment.consentCallback;
            if (consentCallback == null) {
                return;
            }
            String string = PreferenceManager.getDefaultSharedPreferences(this.activity).getString("IABTCF_TCString", "null");
            if (string == null) {
                string = "null";
            }
            // Starts as consent. Only the all-empty case below turns it false.
            boolean z10 = true;
            AbstractCollection<DecodeOption> options = EnumSet.noneOf(DecodeOption.class);
            // Dots separate the segments. The first is the core string and the rest are extra
            // segments for ConsentStringV2. For example, "A.B.C" gives one core reader and two
            // segment readers.
            String[] strArr = string.split("\\.");
            // Segments use the URL-safe Base64 alphabet. The decoder throws
            // IllegalArgumentException on any character outside it.
            byte[] decode = Base64.getUrlDecoder().decode(strArr[0]);
            BitStreamReader reader = new BitStreamReader(decode);
            // The leading version field picks the parser: 1 for V1, 2 for V2. Any other value
            // throws VersionNotSupportedException.
            byte version = reader.readByte(TcfField.CORE_VERSION);
            ConsentString consentString;
            if (version != 1) {
                if (version != 2) {
                    throw new VersionNotSupportedException(androidx.activity.f.h("Version ", version, "is unsupported yet"));
                }
                ConsentStringV2 consentStringV2;
                if (strArr.length > 1) {
                    BitStreamReader[] segmentReaders = new BitStreamReader[strArr.length - 1];
                    for (int i11 = 1; i11 < strArr.length; i11++) {
                        byte[] decode2 = Base64.getUrlDecoder().decode(strArr[i11]);
                        segmentReaders[i11 - 1] = new BitStreamReader(decode2);
                    }
                    consentStringV2 = new ConsentStringV2(reader, segmentReaders);
                } else {
                    consentStringV2 = new ConsentStringV2(reader, new BitStreamReader[0]);
                }
                consentString = consentStringV2;
                // options is always empty, so this branch always runs.
                if (!options.contains(DecodeOption.LAZY)) {
                    consentStringV2.hashCode();
                }
            } else {
                consentString = new ConsentStringV1(reader);
            }
            // Consent counts as refused only when neither bit set has any bit set
            IntValues purposeConsents = consentString.getPurposeConsents();
            BitSet purposeBits = ((BitSetIntValues) purposeConsents).bits;
            // nextSetBit(0) already returns -1 for an empty set, so this is true only when no
            // purpose bit is set. For example, no purpose bits but vendor bit 5 set still reports
            // true.
            if ((purposeBits.isEmpty() ? -1 : purposeBits.nextSetBit(0)) == -1) {
                IntValues vendorConsents = consentString.getVendorConsents();
                BitSet vendorBits = ((BitSetIntValues) vendorConsents).bits;
                if ((vendorBits.isEmpty() ? -1 : vendorBits.nextSetBit(0)) == -1) {
                    Log.e(str, "ump no consent");
                    z10 = false;
                } else {
                    Log.e(str, "ump consent");
                }
            } else {
                Log.e(str, "ump consent");
            }
            consentCallback.onConsentResult(Boolean.valueOf(z10));
        } else {
            ConsentInfo consentInformation2 = this.consentInformation;
            if (consentInformation2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                consentInformation2 = null;
            }
            if (consentInformation2.getConsentStatus() != 1) {
                return;
            }
            Log.e(str, "ump consent not required");
            var consentCallback = SplashFragment.consentCallback;
            if (consentCallback == null) {
                return;
            }
            consentCallback.onConsentResult(Boolean.TRUE);
        }
    }

    /**
     * Must run on the main thread, or it throws IllegalStateException before any form is built.
     */
    public final void requestConsentForm() {
        ConsentFormLoadedListener formLoadedListener = new ConsentFormLoadedListener(this);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this);
        FormManager onConsentInfoUpdateFailureCallback = ConsentLocator.of(this.activity).formManager();
        Handler handler = MainThread.handler;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormConfig formConfig = (FormConfig) onConsentInfoUpdateFailureCallback.formConfig.get();
        // Without a form config, callbackDispatcher gets a load error and nothing is loaded.
        if (formConfig == null) {
            callbackDispatcher.onFormLoadError(new ConsentError(3, "No available form can be built.").toFormError());
            return;
        }
        FormComponentBuilder componentBuilder = (FormComponentBuilder) onConsentInfoUpdateFailureCallback.componentProvider.get();
        componentBuilder.formConfig = formConfig;
        ConsentGraph graph = (ConsentGraph) componentBuilder.parent;
        InstanceFactory appFactory = graph.appFactory;
        // The same cachedProvider is passed to the presenter, view and form factories, so all
        // three share it.
        CachedProvider cachedProvider = CachingProviders.wrap(new w51(10, appFactory));
        InstanceFactory configFactory = new InstanceFactory(formConfig);
        DelegateProvider delegateProvider = new DelegateProvider();
        InstanceFactory appFactory2 = graph.appFactory;
        CachedProvider loaderProvider = graph.loaderProvider;
        HandlerFactory handlerFactory = graph.handlerFactory;
        CachedProvider executorProvider = graph.executorProvider;
        FormPresenterFactory presenterFactory = new FormPresenterFactory(appFactory2, cachedProvider, loaderProvider, handlerFactory, delegateProvider, executorProvider);
        FormViewFactory viewFactory = new FormViewFactory(cachedProvider, presenterFactory);
        CachedProvider formProvider = CachingProviders.wrap(new FragmentOnBoardingBinding(appFactory2, graph.storeProvider, cachedProvider, executorProvider, configFactory, viewFactory));
        // delegateProvider was created above, so this only trips if a delegate is already
        // assigned. The delegate must be set before the get() below.
        if (delegateProvider.delegate != null) {
            throw new IllegalStateException();
        }
        delegateProvider.delegate = formProvider;
        ((FormLoaderTask) delegateProvider.get()).load(formLoadedListener, callbackDispatcher);
    }
}
