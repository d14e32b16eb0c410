/*
 * Typed navigation arguments for the reminders fragment, holding one showInterAd flag. fromBundle
 * sets the bundle's class loader and then reads "showInterAd", falling back to false when the key
 * is absent. An empty bundle therefore gives the same value as the no-argument constructor. A null
 * bundle fails the parameter check.
 */
package app.reminders.coroutines;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class RemindersFragmentArgs implements NavArgs {

    public final boolean showInterAd;

    public RemindersFragmentArgs() {
        this(false);
    }

    public static final RemindersFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(RemindersFragmentArgs.class.getClassLoader());
        // The containsKey check makes an absent key read as false.
        boolean showInterAd = bundle.containsKey("showInterAd") ? bundle.getBoolean("showInterAd") : false;
        return new RemindersFragmentArgs(showInterAd);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RemindersFragmentArgs(showInterAd=");
        return sb.append(this.showInterAd).append(')').toString();
    }

    public RemindersFragmentArgs(boolean showInterAd) {
        this.showInterAd = showInterAd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemindersFragmentArgs)) {
            return false;
        }
        RemindersFragmentArgs remindersFragmentArgs = (RemindersFragmentArgs) obj;
        return this.showInterAd == remindersFragmentArgs.showInterAd;
    }

    @Override
    public final int hashCode() {
        boolean value = this.showInterAd;
        if (value) {
            // true hashes to 1 and false to 0.
            return 1;
        }
        return value ? 1 : 0;
    }
}
