package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import app.version.LibraryVersionComponents.VersionProvider;

import encoders.DataEncoder;
import logging.FragmentUtil;
import model.CrashReport;
import persistence.SqliteEventStore;
import rx.RunAction;
import serialization.ReportJsonTransform;
import transport.PayloadTransformer;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

/**
 * kind matters only in apply(). Kind 1 advances a cursor, and any other value encodes a
 * CrashReport.
 */
public final class MultiAdapter implements CurveFunction, SqliteEventStore.CursorFunction, VersionProvider, ReportJsonTransform.ObjectParser, PayloadTransformer, RunAction {
    public final int kind;

    public MultiAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        FragmentUtil.logDebug("Impression store write success");
    }

    @Override
    public final double transform(double value) {
        return value;
    }

    @Override
    public final Object readJson(JsonReader jsonReader) throws IOException {
        return ReportJsonTransform.parse(jsonReader);
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 1:
                // Returns whether the cursor reached another row, so false means no rows were
                // left.
                return ((Cursor) obj).moveToNext();
            default:
                {
                    CrashReport report = (CrashReport) obj;
                    DataEncoder encoder = ReportJsonTransform.REPORT_ENCODER;
                    StringWriter writer = new StringWriter();
                    try {
                        encoder.encode(report, writer);
                    } catch (IOException ignored) {
                    }
                    // The encoder writes into an in-memory StringWriter. The text becomes UTF-8
                    // bytes only after encoding returns.
                    return writer.toString().getBytes(Charset.forName("UTF-8"));
                }
        }
    }

    /**
     * A null ApplicationInfo yields the empty string instead of a number.
     */
    @Override
    public final String resolveVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }
}
