/*
 * Holds the single showInter navigation argument for the history screen, read from a Bundle with
 * fromBundle and compared by value.
 */
package history;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class HistoryFragmentArgs implements NavArgs {
    public final boolean showInter;

    public HistoryFragmentArgs() {
        this(false);
    }

    public static final HistoryFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the bundle can unpack its contents.
        bundle.setClassLoader(HistoryFragmentArgs.class.getClassLoader());
        // A missing showInter key yields false, matching the no-argument constructor.
        return new HistoryFragmentArgs(bundle.containsKey("showInter") ? bundle.getBoolean("showInter") : false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof HistoryFragmentArgs) && this.showInter == ((HistoryFragmentArgs) other).showInter;
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0.
        return this.showInter ? 1 : 0;
    }

    @Override
    public String toString() {
        return "HistoryFragmentArgs(showInter=" + this.showInter + ')';
    }

    public HistoryFragmentArgs(boolean showInter) {
        this.showInter = showInter;
    }
}
