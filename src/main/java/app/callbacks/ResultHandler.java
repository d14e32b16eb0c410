package app.callbacks;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.d_2;
import com.google.firebase.messaging.FirebaseMessaging;

import app.billing.PremiumBilling;
import app.billing.PurchaseCoroutine;

import campaigns.CampaignsResponse;
import campaigns.ImpressionList;
import disposables.DisposableHandle;
import disposal.DisposalState;
import inappmessaging.CampaignCacheClient;
import inappmessaging.ImpressionStore;
import inputmethod.CommitContentListener;
import inputmethod.InputContent;
import maybe.CreateMaybe;
import messaging.TopicsSubscriber;
import metrics.DroppedEvent;
import persistence.SqliteEventStore;
import reactive.Maybes;
import reactive.ValueObserver;
import rx.ValueConsumer;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import tasks.TaskSource;
import viewcompat.ContentPayload;
import viewcompat.ViewContentSupport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * kind picks the branch in accept (0 or other), handleResult (4 or other) and then (3 or other).
 * The remaining methods ignore it and only cast wrapped.
 */
public final class ResultHandler implements CurveFunction, CommitContentListener, SqliteEventStore.CursorFunction, TaskContinuation, SuccessListener, ValueConsumer {
    public final int kind;
    public final Object wrapped;

    public ResultHandler(int kind, Object wrapped) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    public boolean onCommitContent(InputContent content, int flags, Bundle extras) {
        View view = (View) wrapped;
        int sdk = Build.VERSION.SDK_INT;
        // On API 25 and above, when flag bit 1 is set, read permission is requested before the
        // content is passed on. A failure aborts the commit and returns false.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                content.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) content.impl.unwrap();
            // The caller's extras are copied rather than modified, and null becomes a new empty
            // Bundle.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        InputContent.Impl impl = content.impl;
        ClipData data = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ContentPayload.Builder builder;
        // API 31 and above use the platform builder, older versions the legacy one.
        if (sdk >= 31) {
            builder = new ContentPayload.PlatformBuilder(data, 2);
        } else {
            builder = new ContentPayload.LegacyBuilder(data, 2);
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(extras);
        // The content counts as committed when the view consumed all of it.
        return ViewContentSupport.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                ((CampaignCacheClient) wrapped).cachedResponse = (CampaignsResponse) obj;
                return;
            default:
                {
                    ImpressionStore store = (ImpressionStore) wrapped;
                    ImpressionList impressions = (ImpressionList) obj;
                    store.cachedImpressions = Maybes.just(impressions);
                    return;
                }
        }
    }

    /**
     * Two segments split at breakPoint * linearScale. Example: with breakPoint 0.04 and
     * linearScale 12.92 the split is 0.5168. Below it the value is divided by 12.92, and at or
     * above it the power segment applies.
     */
    @Override
    public double transform(double value) {
        PowerCurveParams params = (PowerCurveParams) wrapped;
        double breakPoint = params.breakPoint;
        double linearScale = params.linearScale;
        return value >= breakPoint * linearScale ? (Math.pow(value, 1.0 / params.gamma) - params.offset) / params.scale : value / linearScale;
    }

    @Override
    public Object apply(Object obj) {
        SqliteEventStore store = (SqliteEventStore) wrapped;
        Cursor cursor = (Cursor) obj;
        // Each row holds a count in column 0 and a log source in column 1. Both are recorded as
        // dropped with reason MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            store.recordDroppedEvent(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, logSource);
        }
        return null;
    }

    /**
     * Only a result whose a is 0 is searched. Any other value logs b and passes it to reportError.
     * A match sets the static offerPrice and purchaseFlow, which every instance shares. If several
     * entries match, the last one wins.
     */
    public void onProductDetails(BillingResult billingResult, ArrayList list) {
        PremiumBilling billing = (PremiumBilling) wrapped;
        if (billingResult.a == 0) {
            boolean hasProducts = !list.isEmpty();
            Context context = billing.context;
            if (hasProducts) {
                for (d_2 details : (ArrayList<d_2>) list) {
                    if (Objects.equals(details.c, context.getResources().getString(2131951616))) {
                        billing.productDetails = details;
                        d_2.a_2 offer = details.a();
                        // A null offer throws here, after productDetails has already been set.
                        Objects.requireNonNull(offer);
                        PremiumBilling.offerPrice = offer.a;
                        PremiumBilling.purchaseFlow = new PurchaseCoroutine(billing);
                    }
                }
            } else {
                Log.e("bill", "product list is empty");
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "Product List is empty", 0).show();
            }
        } else {
            Log.e("bill", "error = " + billingResult.b);
            String message = billingResult.b;
            billing.reportError(message);
        }
    }

    @Override
    public void handleResult(Object obj) {
        switch (kind) {
            case 4:
                {
                    // Delivers the value to the downstream observer once, then completes the emitter.
                    CreateMaybe.Emitter emitter = (CreateMaybe.Emitter) wrapped;
                    Object current = emitter.get();
                    DisposalState disposed = DisposalState.DISPOSED;
                    // Swapping in DISPOSED lets only the first caller deliver. Any later call sees
                    // DISPOSED and skips delivery.
                    if (current != disposed) {
                        DisposableHandle previous = (DisposableHandle) emitter.getAndSet(disposed);
                        if (previous != disposed) {
                            ValueObserver downstream = emitter.downstream;
                            try {
                                // Null is reported to onError as a NullPointerException and is
                                // never passed to onSuccess.
                                if (obj == null) {
                                    downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                                } else {
                                    downstream.onSuccess(obj);
                                }
                            } finally {
                                // The previous handle is disposed even if the observer throws.
                                if (previous != null) {
                                    previous.dispose();
                                }
                            }
                        }
                    }
                    // Runs even when delivery was skipped because the emitter was already
                    // disposed.
                    emitter.onComplete();
                    return;
                }
            default:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) wrapped;
                    TopicsSubscriber subscriber = (TopicsSubscriber) obj;
                    FirebaseMessaging.a_2 autoInit = messaging.g;
                    boolean enabled;
                    // The flag is read under autoInit's lock. When c is null, a.g() decides, and a
                    // sync is requested only when the result is true.
                    synchronized (autoInit) {
                        autoInit.a();
                        Boolean flag = autoInit.c;
                        enabled = flag != null ? flag.booleanValue() : messaging.a.g();
                    }
                    if (enabled) {
                        subscriber.syncIfNeeded();
                    }
                    return;
                }
        }
    }

    @Override
    public Object then(PendingTask task) throws IOException {
        switch (kind) {
            case 3:
                {
                    TaskSource source = (TaskSource) wrapped;
                    if (task.isSuccessful()) {
                        source.setResult(task.getResult());
                    } else if (task.getException() != null) {
                        source.setException(task.getException());
                    }
                    return null;
                }
            default:
                {
                    // resultOrThrow rethrows a task failure. A null bundle becomes
                    // SERVICE_NOT_AVAILABLE.
                    Bundle bundle = (Bundle) task.resultOrThrow();
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Lookup order is registration_id, then unregistered, then error. The first
                    // non-null of the first two is returned.
                    String registrationId = bundle.getString("registration_id");
                    if (registrationId == null) {
                        registrationId = bundle.getString("unregistered");
                        if (registrationId == null) {
                            String error = bundle.getString("error");
                            // "RST" maps to INSTANCE_ID_RESET, any other error becomes its own
                            // message, and a bundle with none of the three keys becomes
                            // SERVICE_NOT_AVAILABLE.
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return registrationId;
                }
        }
    }
}
