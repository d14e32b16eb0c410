/*
 * Routes several kinds of UI and consent events to the object it wraps. Each method that uses
 * wrapped casts it to the one type that callback needs: a MainActivity for bottom-navigation
 * selection, a RemindersFragment for a permission request result, and a UmpConsentManager for a
 * consent form load failure. An instance must therefore be registered only for the callback that
 * matches what it wraps, or the cast throws ClassCastException when the event fires.
 */
package app.callbacks;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.NoopCallbackF;

import app.ads.UmpConsentManager;
import app.ui.listeners.AlertDialogs;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class CallbackDispatcher implements NavigationBarView.OnItemSelectedListener, FragmentResultListener, ActivityResultCallback, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    /**
     * Held as Object, so its real type is fixed only by which callback is invoked; see the casts
     * in each method.
     */
    public final Object wrapped;

    public CallbackDispatcher(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) wrapped;
        NavController controller = activity.navController;
        NavDestination destination;
        Integer currentId;
        // A null controller or no current destination leaves currentId null, which counts as a
        // different item.
        if (controller != null && (destination = controller.getCurrentDestination()) != null) {
            currentId = destination.getId();
        } else {
            currentId = null;
        }
        int itemId = item.getItemId();
        boolean navigated;
        // Reselecting the shown item returns false and skips navigation; for example, current 5
        // and item 5 gives false, while item 7 navigates to 7 and gives true. True is returned
        // even when no controller exists to navigate.
        if (currentId == null || currentId.intValue() != itemId) {
            NavController navController = activity.navController;
            if (navController != null) {
                // The menu item id is passed straight to navigate, so it must also be a
                // destination or action id in the graph.
                navController.navigate(itemId, null, null);
            }
            navigated = true;
        } else {
            navigated = false;
        }
        return navigated;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // The result is not used.
    }

    @Override
    public final void onActivityResult(Object result) {
        RemindersFragment fragment = (RemindersFragment) wrapped;
        // Unboxing throws if the result is not a non-null Boolean; only a denial leads to the
        // dialog.
        boolean granted = (Boolean) result;
        if (!granted) {
            AlertDialogs.showPermissionDeniedDialog(fragment.requireContext(), NoopCallbackF.INSTANCE);
        }
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        UmpConsentManager manager = (UmpConsentManager) wrapped;
        String message = "form load error " + formError.getMessage();
        // The failure is only logged, under the manager's own tag.
        Log.e(manager.logTag, message);
    }

}
