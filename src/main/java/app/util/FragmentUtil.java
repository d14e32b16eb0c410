package app.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Sends a form's result ({showInter: true}) to the screen below it, through the parent fragment
 * manager under RESULT_KEY; the screens register their listeners under the same key.
 */
public final class FragmentUtil {
    public static final String RESULT_KEY = "result";

    private FragmentUtil() {
    }

    public static void sendResult(Bundle bundle, Fragment fragment) {
        fragment.getParentFragmentManager().setFragmentResult(RESULT_KEY, bundle);
    }

    public static void setNavigationResult(Bundle bundle, Fragment fragment) {
        fragment.getParentFragmentManager().setFragmentResult(RESULT_KEY, bundle);
    }

    public static void attachArguments(Bundle bundle, Fragment fragment) {
        fragment.getParentFragmentManager().setFragmentResult(RESULT_KEY, bundle);
    }
}
