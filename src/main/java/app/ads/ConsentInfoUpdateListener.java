/*
 * Connects the UMP consent-info update to the consent form: when the update succeeds, the listener
 * asks the UmpConsentManager it was built with to load the form.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentInformation;

public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final UmpConsentManager owner;

    public ConsentInfoUpdateListener(UmpConsentManager manager) {
        this.owner = manager;
    }

    @Override // ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        UmpConsentManager manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        manager.requestConsentForm();
    }
}
