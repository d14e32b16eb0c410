/*
 * Click handler for a prescription's alarm toggle in PlansAdapter. It checks whether the
 * prescription's alarmStatus equals "Activated" and sends the opposite action, "DISABLE_PRES" or
 * "ENABLE_PRES". The action goes to the host's itemActionListener together with the prescription
 * id.
 */
package app.core.ui;

import android.view.View;

import app.prescription.Prescription;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrescriptionToggleAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final Prescription prescription;
    public final PlansAdapter host;

    @Override
    public final Unit invoke(View view) {
        Prescription prescription = this.prescription;
        // Intrinsics.areEqual compares null-safely, so a null prescription, a null alarmStatus or
        // any value other than "Activated" counts as inactive and leads to ENABLE_PRES.
        boolean activated = Intrinsics.areEqual(prescription != null ? prescription.alarmStatus : null, "Activated");
        // Stays 0 when the prescription or its id is null, and the callback is still invoked with
        // that 0.
        int prescriptionId = 0;
        PlansAdapter host = this.host;
        Function2 toggleCallback;
        if (activated) {
            // The listener is read at click time. If it is unset, the click sends neither action.
            toggleCallback = host.itemActionListener;
            if (toggleCallback != null) {
                if (prescription != null) {
                    Integer id = prescription.prescriptionId;
                    if (id != null) {
                        prescriptionId = id;
                    }
                }
                toggleCallback.invoke(Integer.valueOf(prescriptionId), "DISABLE_PRES");
            }
        } else {
            toggleCallback = host.itemActionListener;
            if (toggleCallback != null) {
                if (prescription != null) {
                    Integer id = prescription.prescriptionId;
                    if (id != null) {
                        prescriptionId = id;
                    }
                }
                toggleCallback.invoke(Integer.valueOf(prescriptionId), "ENABLE_PRES");
            }
        }
        return Unit.INSTANCE;
    }

    public PrescriptionToggleAction(Prescription prescription, PlansAdapter host) {
        super(1);
        this.prescription = prescription;
        this.host = host;
    }
}
