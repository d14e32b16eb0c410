/*
 * Picasso request handler that serves images bundled in the app's assets. canHandleRequest accepts
 * only file URIs whose first path segment is android_asset. load opens the matching asset through
 * an AssetManager fetched on first use and returns it to Picasso as an Okio source reported as
 * loaded from disk.
 */
package app.bitmaps;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

import okio.Source;
import okio.Okio;

public final class AssetRequestHandler extends RequestHandler {
  public AssetManager assetManager;
  public final Context context;
  public final Object lock = new Object();

  public AssetRequestHandler(Context context) {
    this.context = context;
  }

  @Override
  public final boolean canHandleRequest(Request data) {
    Uri uri = data.uri;
    // The isEmpty test must come first so that get(0) is never called on a URI with no path
    // segments.
    return ("file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0)));
  }

  @Override
  public final Result load(Request request, int networkPolicy) throws IOException {
    // The second null test inside the lock keeps concurrent first loads from each calling
    // getAssets.
    if (assetManager == null) {
      synchronized (lock) {
        if (assetManager == null) {
          assetManager = context.getAssets();
        }
      }
    }
    // Dropping the 22-character "file:///android_asset/" prefix leaves the asset path.
    Source source = Okio.source(assetManager.open(request.uri.toString().substring(22)));
    return new Result(source, Picasso.LoadedFrom.DISK);
  }
}
