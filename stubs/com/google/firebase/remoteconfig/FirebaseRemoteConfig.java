// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
// served here). It serves what the project's console has published: nothing, unless the host (the
// start, RunApp) publishes values; with nothing the fetch fails and the app's own defaults hold.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Map<String, String> published = new HashMap<>();

    public static void publish(String key, String value) {
        published.put(key, value);
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Boolean> fetchAndActivate() {
        return new Task<>(published.isEmpty() ? new Exception("Remote Config is not available") : null);
    }

    public String getString(String key) {
        return published.getOrDefault(key, DEFAULT_VALUE_FOR_STRING);
    }
}
