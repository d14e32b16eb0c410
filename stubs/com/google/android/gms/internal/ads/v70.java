// Stand-in for the app's analytics event logger, v70 (it sends events to Firebase Analytics, which is
// not served here). Events are only written to the log.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.util.Log;

public final class v70 {
    public final Activity activity;

    public v70(Activity activity) {
        this.activity = activity;
    }

    public final void h(String event) {
        Log.d("analytics", event);
    }
}
