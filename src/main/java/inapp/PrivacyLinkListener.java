/*
 * Opens the privacy policy address from string resources in whatever activity handles a view
 * intent.
 */
package inapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.inappfragment.InAppFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the privacy policy page in the browser.
 */
public final class PrivacyLinkListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final InAppFragment fragment;

    public PrivacyLinkListener(InAppFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        try {
            // The address is read from R.string.privacy_policy_url on each click; when no app can
            // view it the exception is caught and only logged, so the click shows nothing.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.privacy_policy_url))));
        } catch (ActivityNotFoundException e) {
            Log.e("inapp", "no browser: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
