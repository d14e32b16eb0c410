package app.callbacks;

import android.util.Log;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import configs.ConfigSnapshot;
import encoders.DataEncoder;
import flow.CreateFlow;
import inappmessaging.CampaignCacheClient;
import inappmessaging.LimitData;
import inappmessaging.LimitStore;
import inappmessaging.MetricsClient;
import inappmessaging.ScheduleCallback;
import inject.ComponentProvider;
import inject.DeferredValue;
import maybe.CreateMaybe;
import messaging.ActivationStep;
import ndk.NativeComponent;
import ndk.NativeComponentProxy;
import persistence.MetricsStore;
import reactive.FlowSource;
import reactive.Maybes;
import remoteconfig.RemoteConfigClient;
import runtime.TransportSender;
import rx.ValueConsumer;
import rx.ValueFunction;
import sessions.SessionEvent;
import sessions.SessionEvents;
import support.ValueSource;
import sync.SyncGuard;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.ResultContinuation;
import tasks.TaskUtils;
import transport.EventPriority;
import transport.EventTransport;
import transport.PayloadTransformer;
import transport.TransportEvent;

/**
 * kind matters only in apply (4 returns wrapped) and accept (0 clears the cached response). The
 * other methods just cast wrapped.
 */
public final class EventHandler implements CurveFunction, SyncGuard.CriticalSection, ValueSource, DeferredValue.ReadyHandler, FailureListener, ValueFunction, ValueConsumer, FlowSource, MetricsClient.EventSink, ResultContinuation, PayloadTransformer {
    public final int kind;
    public final Object wrapped;

    public EventHandler(int kind, Object wrapped) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public Object supply() {
        return ((MetricsStore) wrapped).loadMetrics();
    }

    @Override
    public void onDataChanged(CreateFlow.Emitter emitter) {
        // Nothing is emitted.
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 4:
                // Ignores the argument and always returns the wrapped object.
                return wrapped;
            default:
                {
                    SessionEvent event = (SessionEvent) obj;
                    DataEncoder encoder = SessionEvents.ENCODER;
                    StringWriter writer = new StringWriter();
                    try {
                        // The encoded JSON is logged at debug level and returned as UTF-8 bytes.
                        encoder.encode(event, writer);
                    } catch (IOException ignored) {
                    }
                    String json = writer.toString();
                    Log.d("EventGDTLogger", "Session Event: ".concat(json));
                    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
                    return bytes;
                }
        }
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                {
                    CampaignCacheClient client = (CampaignCacheClient) wrapped;
                    // Drops the cached response. The argument is ignored.
                    client.cachedResponse = null;
                    return;
                }
            default:
                {
                    LimitStore store = (LimitStore) wrapped;
                    LimitData limits = (LimitData) obj;
                    store.cachedLimits = Maybes.just(limits);
                    return;
                }
        }
    }

    /**
     * onError is always followed by onComplete on the same emitter.
     */
    @Override
    public void onError(Exception exception) {
        CreateMaybe.Emitter emitter = (CreateMaybe.Emitter) wrapped;
        emitter.onError(exception);
        emitter.onComplete();
    }

    /**
     * Matches ResultHandler.transform, but powerOffset is subtracted before the power and
     * linearOffset before the linear division. The split still compares the raw value with
     * breakPoint * linearScale.
     */
    @Override
    public double transform(double value) {
        PowerCurveParams params = (PowerCurveParams) wrapped;
        double breakPoint = params.breakPoint;
        double linearScale = params.linearScale;
        return value >= breakPoint * linearScale ? (Math.pow(value - params.powerOffset, 1.0 / params.gamma) - params.offset) / params.scale : (value - params.linearOffset) / linearScale;
    }

    @Override
    public PendingTask continueOnSuccess(Object obj) {
        RemoteConfigClient client = (RemoteConfigClient) wrapped;
        PendingTask<ConfigSnapshot> fetched = client.fetchedConfigs.get();
        PendingTask<ConfigSnapshot> activated = client.activatedConfigs.get();
        // Both tasks are read once and the same instances go to the wait and to ActivationStep, so
        // activation sees exactly the tasks it waited on.
        PendingTask combined = TaskUtils.whenAllComplete(fetched, activated);
        ActivationStep step = new ActivationStep(client, fetched, activated);
        return combined.continueWithTask(client.executor, step);
    }

    @Override
    public void onNativeComponentAvailable(ComponentProvider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) wrapped;
        // Level 3 is Log.DEBUG, so the message is skipped when debug logging is off for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeComponent component = (NativeComponent) provider.get();
        proxy.available.set(component);
    }

    public void submitBytes(byte[] bytes) {
        EventTransport transport = (EventTransport) wrapped;
        // Every payload gets DEFAULT priority and its own ScheduleCallback.
        TransportEvent event = new TransportEvent<>(bytes, EventPriority.DEFAULT);
        TransportSender sender = (TransportSender) transport;
        sender.schedule(event, new ScheduleCallback(0));
    }
}
