package forms;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.UmpConsentManager;

/**
 * The consent form has loaded: it is shown while consent is required, and the resulting status is
 * reported through the manager once it is closed (or at once when no consent is needed).
 */
public final class ConsentFormLoadedListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final UmpConsentManager owner;

    public ConsentFormLoadedListener(UmpConsentManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        UmpConsentManager manager = this.owner;
        if (manager.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(manager.activity, formError -> manager.handleConsentStatus());
        } else {
            manager.handleConsentStatus();
        }
    }
}
