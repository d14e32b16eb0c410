/*
 * Row-tap handler for a medicines row. On click it passes the prescription id and then the
 * medicine id, in that order, to the adapter's timeCallback.
 */
package app.core.ui;

import android.view.View;

import app.prescription.PrescriptionMedicine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PrescriptionMedicine medicine;
    public final RemindersListAdapter adapter;

    @Override
    public final Unit invoke(View view) {
        PrescriptionMedicine medicine = this.medicine;
        Number prescriptionId = medicine.prescriptionId;
        // Both ids must be non-null and the callback must be set, or the click does nothing. No 0
        // is substituted here, unlike the button handlers.
        if (prescriptionId != null) {
            int presId = prescriptionId.intValue();
            Number medicineId = medicine.medicineId;
            if (medicineId != null) {
                int medId = medicineId.intValue();
                Function2 timeCallback = this.adapter.timeCallback;
                if (timeCallback != null) {
                    timeCallback.invoke(Integer.valueOf(presId), Integer.valueOf(medId));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ItemClickHandler(PrescriptionMedicine medicine, RemindersListAdapter adapter) {
        super(1);
        this.medicine = medicine;
        this.adapter = adapter;
    }
}
