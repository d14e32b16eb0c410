package app.callbacks;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.m0_2;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment.NoopCallbackF;

import app.ads.UmpConsentManager;
import app.ui.listeners.AlertDialogs;

import analytics.DeferredAnalytics;
import bottomnav.NavigationBar;
import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbProvider;
import breadcrumbs.DisabledBreadcrumbProvider;
import campaigns.CampaignsResponse;
import consent.FormError;
import consent.FormLoadFailureListener;
import inappmessaging.CampaignCacheClient;
import logging.ReportLogger;
import maybe.EmptyMaybe;
import messaging.TopicOperation;
import messaging.TopicsSubscriber;
import navigation.NavController;
import navigation.NavDestination;
import reporting.SessionReport;
import runtime.TransportContext;
import rx.ValueFunction;
import rx.ValuePredicate;
import scheduling.WorkInitializer;
import sync.SyncGuard;
import tasks.PendingTask;
import tasks.ResultContinuation;
import tasks.TaskContinuation;
import tasks.TaskSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Each method casts wrapped to the type it needs, so an instance only serves the callback that
 * matches the object it was built with. Any other callback fails with ClassCastException.
 */
public final class CallbackDispatcher implements CurveFunction, SyncGuard.CriticalSection, BreadcrumbProvider, TaskContinuation, ValuePredicate, ValueFunction, ResultContinuation, NavigationBar.ItemSelectedListener, m0_2, ActivityResultCallback, FormLoadFailureListener {
    public final Object wrapped;

    public CallbackDispatcher(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Navigates only when the tapped item differs from the current destination. Returns false only
     * when the current item is tapped again. With no controller it still returns true, even though
     * nothing navigates.
     */
    @Override
    public final boolean onNavItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) wrapped;
        NavController controller = activity.navController;
        NavDestination destination;
        Integer currentId;
        // With no controller or no current destination, currentId stays null and any item counts
        // as a new selection.
        if (controller != null && (destination = controller.getCurrentDestination()) != null) {
            currentId = destination.id;
        } else {
            currentId = null;
        }
        int itemId = item.getItemId();
        boolean navigated;
        if (currentId == null || currentId.intValue() != itemId) {
            NavController navController = activity.navController;
            if (navController != null) {
                navController.navigate(itemId, null, null);
            }
            navigated = true;
        } else {
            navigated = false;
        }
        return navigated;
    }

    @Override
    public final void i(Bundle bundle, String s) {
        // The result is not used.
    }

    /**
     * The decode curve runs first and s_2.s is applied to its output with minValue and maxValue.
     * RefreshCallback.transform applies s_2.s before encoding instead.
     */
    @Override
    public final double transform(double value) {
        ClampedColorSpace space = (ClampedColorSpace) wrapped;
        return androidx.activity.s_2.s(space.decodeCurve.transform(value), space.minValue, space.maxValue);
    }

    @Override
    public final void onActivityResult(Object result) {
        RemindersFragment fragment = (RemindersFragment) wrapped;
        // Unboxing needs a non-null Boolean. The dialog appears only when the result is false.
        boolean granted = (Boolean) result;
        if (!granted) {
            AlertDialogs.show(fragment.R(), NoopCallbackF.INSTANCE);
        }
    }

    /**
     * Every active context is scheduled. The null return only satisfies supply().
     */
    @Override
    public final Object supply() {
        WorkInitializer initializer = (WorkInitializer) wrapped;
        for (TransportContext context : initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1);
        }
        return null;
    }

    @Override
    public final void onFormLoadError(FormError formError) {
        UmpConsentManager manager = (UmpConsentManager) wrapped;
        String message = "form load error " + formError.message;
        Log.e(manager.logTag, message);
    }

    /**
     * Returns true only for a successful task. A report file that cannot be deleted is logged as a
     * warning but still counts as sent.
     */
    @Override
    public final Object then(PendingTask task) {
        boolean sent;
        if (task.isSuccessful()) {
            SessionReport report = (SessionReport) task.getResult();
            ReportLogger logger = ReportLogger.DEFAULT;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId());
            File file = report.reportFile();
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            sent = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            sent = false;
        }
        return sent;
    }

    @Override
    public final void addListener(BreadcrumbHandler listener) {
        DeferredAnalytics analytics = (DeferredAnalytics) wrapped;
        // Locks on the same object as other code synchronizing on analytics, so the disabled check
        // and the registration happen as one step.
        synchronized (analytics) {
            // Handlers registered while breadcrumbs are disabled are kept for later.
            if (analytics.breadcrumbSource instanceof DisabledBreadcrumbProvider) {
                analytics.pendingHandlers.add(listener);
            }
            // Runs in both branches, so a handler queued above is also handed to the disabled
            // source.
            analytics.breadcrumbSource.addListener(listener);
        }
    }

    @Override
    public final Object apply(Object obj) {
        TaskSource source = (TaskSource) wrapped;
        Throwable error = (Throwable) obj;
        // trySetException takes an Exception, so an Error or other non-Exception throwable is
        // wrapped in RuntimeException.
        if (error instanceof Exception) {
            source.trySetException((Exception) error);
        } else {
            source.trySetException(new RuntimeException(error));
        }
        return EmptyMaybe.INSTANCE;
    }

    @Override
    public final PendingTask continueOnSuccess(Object obj) {
        // The operation is queued before syncIfNeeded is called. The caller gets the enqueue task,
        // not a sync result.
        String topic = (String) wrapped;
        TopicsSubscriber subscriber = (TopicsSubscriber) obj;
        PendingTask task = subscriber.enqueue(new TopicOperation("U", topic));
        subscriber.syncIfNeeded();
        return task;
    }

    /**
     * Returns true while the cached response counts as fresh. A non-zero expirationMillis is
     * compared with the clock directly, and zero falls back to the cache file's age.
     */
    @Override
    public final boolean test(Object obj) {
        CampaignCacheClient client = (CampaignCacheClient) wrapped;
        CampaignsResponse response = (CampaignsResponse) obj;
        long expiration = response.expirationMillis();
        long now = client.clock.now();
        File file = new File(client.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        if (expiration != 0L) {
            if (now < expiration) {
                return true;
            }
        } else {
            // Without an expiration the cache file stays valid for one day.
            if (!file.exists()) {
                // A missing cache file also counts as fresh.
                return true;
            }
            long lastModified = file.lastModified();
            // Example: a file last modified at 1,000 ms stays fresh until now reaches 86,401,000
            // ms.
            if (now < TimeUnit.DAYS.toMillis(1L) + lastModified) {
                return true;
            }
        }
        return false;
    }
}
