/*
 * Handler on the given looper that answers every message by posting a fresh empty message one
 * second later, so a single message starts an endless one-second tick.
 */
package app.bitmaps;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class TickHandler extends Handler {
  public TickHandler(Looper looper) {
    super(looper);
  }

  @Override
  public final void handleMessage(Message msg) {
    sendMessageDelayed(obtainMessage(), 1000L);
  }
}
