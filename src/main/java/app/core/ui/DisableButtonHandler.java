/*
 * Click handler for the disable button on a row of RemindersListAdapter's medicines list. The
 * adapter creates one per bind with that row's medicine. On click it forwards the medicine id, the
 * prescription id and "ACTION_DISABLE" to the adapter's actionCallback.
 */
package app.core.ui;

import android.view.View;

import app.prescription.PrescriptionMedicine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DisableButtonHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PrescriptionMedicine medicine;
    public final RemindersListAdapter adapter;

    @Override
    public final Unit invoke(View view) {
        PrescriptionMedicine medicine = this.medicine;
        if (medicine != null) {
            Number medicineId = medicine.medicineId;
            if (medicineId != null) {
                int medId = medicineId.intValue();
                Function3 actionCallback = this.adapter.actionCallback;
                if (actionCallback != null) {
                    Integer prescriptionId = medicine.prescriptionId;
                    // A null prescriptionId goes out as 0. A null medicine, medicineId or callback
                    // sends nothing. The callback is read from the adapter at click time, not at
                    // bind time.
                    actionCallback.invoke(Integer.valueOf(medId), Integer.valueOf(prescriptionId != null ? prescriptionId.intValue() : 0), "ACTION_DISABLE");
                }
            }
        }
        return Unit.INSTANCE;
    }

    public DisableButtonHandler(PrescriptionMedicine medicine, RemindersListAdapter adapter) {
        super(1);
        this.medicine = medicine;
        this.adapter = adapter;
    }
}
