package app.bitmaps;

import android.graphics.Bitmap;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * One pending bitmap load for a weakly held target, identified by key.
 */
public abstract class Target<T> {
  public final Picasso picasso;
  public final Request request;
  public final TargetReference weakTarget;
  public final int errorResId;
  public final int placeholderResId;
  public final int memoryPolicyFlags;
  public final String key;
  public final Object tag;
  public boolean isPending;
  public boolean isCancelled;

  public Target(Picasso picasso, Object target, Request request, String key) {
    this.picasso = picasso;
    this.request = request;
    // A null target gets no reference, and getTarget then returns null. Otherwise the reference is
    // queued on picasso.referenceQueue after collection and leads back to this load.
    this.weakTarget = target == null ? null : new TargetReference<>(this, target, picasso.referenceQueue);
    this.errorResId = 0;
    this.placeholderResId = 0;
    this.memoryPolicyFlags = 0;
    this.key = key;
    // With no tag given, the load tags itself.
    this.tag = this;
  }

  public static final class TargetReference<M> extends WeakReference<M> {

    public final Target target;

    public TargetReference(Target target, M referent, ReferenceQueue<? super M> queue) {
      super(referent, queue);
      this.target = target;
    }
  }

  public abstract void complete(Bitmap result, Picasso.LoadedFrom from);

  public abstract void error();

  @SuppressWarnings("unchecked")
  public T getTarget() {
    return weakTarget == null ? null : (T) weakTarget.get();
  }

  public void cancel() {
    // Only sets the flag; nothing already running is stopped here.
    isCancelled = true;
  }
}
