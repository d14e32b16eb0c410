package app.ads;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentInformation;

/**
 * When consent info updates, asks the owning manager to request the consent form.
 */
public final class ConsentRetryListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final UmpConsentManager owner;

    public ConsentRetryListener(UmpConsentManager umpConsentManager) {
        this.owner = umpConsentManager;
    }

    @Override // ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        UmpConsentManager this$0 = this.owner;
        // Throws if owner is null, before any form work starts.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.requestConsentForm();
    }
}
