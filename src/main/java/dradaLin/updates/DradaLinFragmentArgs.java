package dradaLin.updates;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the prescription details screen: the prescription shown and its
 * position in the list it was opened from. Absent keys give 0.
 */
public final class DradaLinFragmentArgs implements NavArgs {
    public final int prescriptionId;
    public final int position;

    public DradaLinFragmentArgs(int prescriptionId, int position) {
        this.prescriptionId = prescriptionId;
        this.position = position;
    }

    public static final DradaLinFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DradaLinFragmentArgs.class.getClassLoader());
        return new DradaLinFragmentArgs(bundle.containsKey("pres_id") ? bundle.getInt("pres_id") : 0,
                bundle.containsKey("pres_position") ? bundle.getInt("pres_position") : 0);
    }
}
