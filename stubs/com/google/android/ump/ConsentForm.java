// Stand-in for com.google.android.ump.ConsentForm (User Messaging Platform, not served here). No form
// is ever loaded, so no instance exists.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
