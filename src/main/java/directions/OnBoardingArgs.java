package directions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the onboarding screen: source is where it was opened from (bundle key
 * "isFrom": "splash" or "settings"); the graph's default is "splash".
 */
public final class OnBoardingArgs implements NavArgs {
    public final String source;

    public OnBoardingArgs(String source) {
        this.source = source;
    }

    public static final OnBoardingArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(OnBoardingArgs.class.getClassLoader());
        return new OnBoardingArgs(bundle.containsKey("isFrom") ? bundle.getString("isFrom") : "splash");
    }

    @Override
    public final String toString() {
        return "OnBoardingArgs(source=" + this.source + ')';
    }
}
