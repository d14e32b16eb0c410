package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import va.c_2;

/**
 * 数据收集配置：从 SharedPreferences 与 manifest 的 meta-data 中读取 firebase_data_collection_default_enabled。
 */
public final class DataCollectionConfig {
    public final c_2 store;

    /**
     * Whether data collection is enabled by default.
     */
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(
            Context context,
            String persistenceKey,
            c_2 store) {
        context = g1.a_2.d_2.a(context);
        // Preferences live in a file named "com.google.firebase.common.prefs:" plus
        // persistenceKey, so each key keeps its own stored value.
        SharedPreferences preferences =
                context.getSharedPreferences(
                        "com.google.firebase.common.prefs" + ":" + persistenceKey,
                        Context.MODE_PRIVATE);
        this.store = store;
        // A stored preference wins over the manifest. The manifest is read only when the
        // preference key is absent.
        this.dataCollectionEnabled =
                preferences.contains("firebase_data_collection_default_enabled")
                        ? preferences.getBoolean("firebase_data_collection_default_enabled", true)
                        : getManifestValue(context, "firebase_data_collection_default_enabled");
    }

    /**
     * Returns true unless the manifest meta-data holds the key. A null PackageManager or an
     * unknown package name also yields true.
     */
    private boolean getManifestValue(Context context, String attributeName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return true;
            }
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(
                            context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null
                    && applicationInfo.metaData != null
                    && applicationInfo.metaData.containsKey(attributeName)) {
                // Bundle.getBoolean gives false when the value under the key is not a boolean.
                return applicationInfo.metaData.getBoolean(attributeName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Ignore
        }
        return true;
    }
}
