package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.CallbackDispatcher;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.iabtcf.decoder.TCString;
import com.iabtcf.utils.BitSetIntIterable;
import com.iabtcf.utils.IntIterable;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment;

import forms.ConsentFormLoadedListener;

import java.util.BitSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the consent status into one boolean for SplashFragment.consentCallback, and builds and
 * loads the consent form.
 */
public final class UmpConsentManager {

    public final Activity activity;
    public ConsentInformation consentInformation;
    public final String logTag = "umpConsent";

    public UmpConsentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * consentInformation must be assigned before this runs, or it throws. OBTAINED decodes the
     * stored TC string and NOT_REQUIRED reports true. Any other status returns without calling back.
     */
    public final void handleConsentStatus() {
        String tag = this.logTag;
        ConsentInformation consentInformation = this.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            consentInformation = null;
        }
        Log.e(tag, "status " + consentInformation.getConsentStatus());
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
            Log.e(tag, "ump consent obtained ");
            // With no registered callback, nothing is decoded or reported.
            var consentCallback = SplashFragment.consentCallback;
            if (consentCallback == null) {
                return;
            }
            String tcString = PreferenceManager.getDefaultSharedPreferences(this.activity).getString("IABTCF_TCString", "null");
            if (tcString == null) {
                tcString = "null";
            }
            // Starts as consent. Only the all-empty case below turns it false.
            boolean consented = true;
            // Dots separate the core string from optional extra segments; the leading version field
            // picks the V1 or V2 parser. A string that can't be read (none stored, empty, another
            // version) proves no consent.
            TCString consentString;
            try {
                consentString = TCString.decode(tcString);
            } catch (RuntimeException e) {
                Log.e(tag, "ump consent string unreadable");
                consentCallback.invoke(Boolean.FALSE);
                return;
            }
            // Consent counts as refused only when neither bit set has any bit set
            IntIterable purposeConsents = consentString.getPurposesConsent();
            BitSet purposeBits = ((BitSetIntIterable) purposeConsents).toBitSet();
            // nextSetBit(0) already returns -1 for an empty set, so this is true only when no
            // purpose bit is set. For example, no purpose bits but vendor bit 5 set still reports
            // true.
            if ((purposeBits.isEmpty() ? -1 : purposeBits.nextSetBit(0)) == -1) {
                IntIterable vendorConsents = consentString.getVendorConsent();
                BitSet vendorBits = ((BitSetIntIterable) vendorConsents).toBitSet();
                if ((vendorBits.isEmpty() ? -1 : vendorBits.nextSetBit(0)) == -1) {
                    Log.e(tag, "ump no consent");
                    consented = false;
                } else {
                    Log.e(tag, "ump consent");
                }
            } else {
                Log.e(tag, "ump consent");
            }
            consentCallback.invoke(Boolean.valueOf(consented));
        } else {
            ConsentInformation consentInformation2 = this.consentInformation;
            if (consentInformation2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                consentInformation2 = null;
            }
            if (consentInformation2.getConsentStatus() != ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                return;
            }
            Log.e(tag, "ump consent not required");
            var consentCallback = SplashFragment.consentCallback;
            if (consentCallback == null) {
                return;
            }
            consentCallback.invoke(Boolean.TRUE);
        }
    }

    /**
     * Starts the consent check. The info update leads to the consent form (ConsentInfoUpdateListener);
     * meanwhile the status known now (kept from an earlier session) is reported at once.
     */
    public final void requestConsent() {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(this.activity);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        this.consentInformation.requestConsentInfoUpdate(this.activity, params, new ConsentInfoUpdateListener(this),
                formError -> Log.e(this.logTag, "consent info update error " + formError.getMessage()));
        handleConsentStatus();
    }

    /**
     * Must run on the main thread, or it throws IllegalStateException before any form is built.
     */
    public final void requestConsentForm() {
        ConsentFormLoadedListener formLoadedListener = new ConsentFormLoadedListener(this);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this);
        UserMessagingPlatform.loadConsentForm(this.activity, formLoadedListener, callbackDispatcher);
    }
}
