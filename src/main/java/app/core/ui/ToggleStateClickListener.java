/*
 * Flips a medicine's alarm from the edit list: a tap asks the adapter's stateListener to disable
 * an activated alarm or to enable any other, passing the medicine id, the prescription id and the
 * action word. The listener decides what changes. This class keeps no state and does not update
 * medicine.alarmStatus itself, so a second tap before the owner rebinds sends the same action
 * again.
 */
package app.core.ui;

import android.util.Log;
import android.view.View;

import app.prescription.PrescriptionMedicine;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleStateClickListener implements View.OnClickListener {
    public final PrescriptionMedicine medicine;
    public final MedicineEditAdapter adapter;

    public ToggleStateClickListener(PrescriptionMedicine medicine, MedicineEditAdapter adapter) {
        this.medicine = medicine;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        PrescriptionMedicine medicine = this.medicine;
        Intrinsics.checkNotNullParameter(medicine, "$medicine");
        MedicineEditAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The comparison is null-safe and case-sensitive, so a null status or any other string,
        // such as "activated", takes the ENABLE branch.
        boolean activated = Intrinsics.areEqual(medicine.alarmStatus, "Activated");
        Function3 listener;
        Integer medicineId;
        Integer prescriptionId;
        String action;
        if (activated) {
            Log.d("Name***", "Second " + medicine.medicineId + " and " + medicine.prescriptionId);
            listener = adapter.stateListener;
            if (listener == null) {
                return;
            }
            Integer id = medicine.medicineId;
            medicineId = id != null ? id.intValue() : 0;
            Integer presId = medicine.prescriptionId;
            // Example: medicineId 7 with a null prescriptionId sends (7, 0, "DISABLE").
            prescriptionId = presId != null ? presId.intValue() : 0;
            action = "DISABLE";
        } else {
            listener = adapter.stateListener;
            if (listener == null) {
                return;
            }
            Integer id = medicine.medicineId;
            medicineId = id != null ? id.intValue() : 0;
            Integer presId = medicine.prescriptionId;
            prescriptionId = presId != null ? presId.intValue() : 0;
            action = "ENABLE";
        }
        listener.invoke(medicineId, prescriptionId, action);
    }
}
