/*
 * Handles three unrelated callbacks in one class by casting its single owner to the type each
 * method expects: a consent manager for consent-form load failures, the main activity for a
 * boolean permission result, and a settings fragment for fragment results. An instance registered
 * for a callback whose owner type does not match throws ClassCastException when that callback
 * fires.
 */
package app.callbacks;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentResultListener;

import app.ads.UmpConsentManager;
import app.ui.listeners.AlertDialogs;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity.EmptyAction;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback that casts the wrapped owner to whatever type each interface method needs.
 */
public final class ListenerAdapter implements androidx.activity.result.ActivityResultCallback<Boolean>, FragmentResultListener, com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener {

    /**
     * Its runtime type must match the callback this instance is registered for.
     */
    public final Object owner;

    public ListenerAdapter(Object owner) {
        this.owner = owner;
    }

    public final void onConsentFormLoadFailure(com.google.android.ump.FormError error) {
        UmpConsentManager manager = (UmpConsentManager) this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // Only the error's message is logged; the form error is otherwise dropped.
        String message = "form load error " + error.getMessage();
        Log.e(manager.logTag, message);
    }

    @Override
    public final void onActivityResult(Boolean result) {
        MainActivity activity = (MainActivity) this.owner;
        // Unboxing throws NullPointerException if the result is null.
        boolean granted = result.booleanValue();
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only false shows the permission-denied dialog, with a no-op action; true does nothing.
        if (!granted) {
            AlertDialogs.showPermissionDeniedDialog(activity, EmptyAction.INSTANCE);
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        SettingsFragment fragment = (SettingsFragment) this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only the key is checked; the result bundle is never read.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
    }
}
