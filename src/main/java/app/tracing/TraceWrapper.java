package app.tracing;

import android.os.Trace;

import components.ComponentContext;
import components.ComponentInfo;
import components.Interceptor;

/**
 * A simple Interceptor implementation that wraps the interceptor of another component in a
 * trace section labelled with the specified traceName.
 */
public final class TraceWrapper implements Interceptor {
  public final String traceName;
  public final ComponentInfo delegate;

  public TraceWrapper(String traceName, ComponentInfo delegate) {
    this.traceName = traceName;
    this.delegate = delegate;
  }

  @Override
  public final Object process(ComponentContext context) {
    try {
      Trace.beginSection(traceName);
      return delegate.interceptor.process(context);
    } finally {
      Trace.endSection();
    }
  }
}
