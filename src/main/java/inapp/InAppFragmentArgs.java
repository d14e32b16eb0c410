package inapp;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the in-app purchase screen: isFrom names the screen that opened it
 * ("splash", "dashboard", ...); the graph's default is "splash".
 */
public final class InAppFragmentArgs implements NavArgs {
    public final String isFrom;

    public InAppFragmentArgs(String isFrom) {
        this.isFrom = isFrom;
    }

    public static final InAppFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(InAppFragmentArgs.class.getClassLoader());
        return new InAppFragmentArgs(bundle.containsKey("isFrom") ? bundle.getString("isFrom") : "splash");
    }

    @Override
    public final String toString() {
        return "InAppFragmentArgs(isFrom=" + this.isFrom + ')';
    }
}
