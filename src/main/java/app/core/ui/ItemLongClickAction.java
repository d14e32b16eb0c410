/*
 * Does the same forwarding as ItemClickAction, but for a long press. MedicineListAdapter wraps it
 * in a DebouncedLongClickListener built with 1000L and the row view. Because it calls
 * itemActionListener with the prescription id and then the medicine id, the receiver gets the same
 * arguments for a tap and a long press and cannot tell them apart from these alone.
 */
package app.core.ui;

import android.view.View;

import app.prescription.PrescriptionMedicine;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemLongClickAction extends Lambda implements Function1 {
    public final PrescriptionMedicine medicine;
    public final MedicineListAdapter adapter;

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        PrescriptionMedicine medicine = this.medicine;
        // Any null among the medicine, its two ids or the listener makes this a no-op.
        if (medicine != null) {
            Number medicineId = medicine.medicineId;
            if (medicineId != null) {
                int medId = medicineId.intValue();
                Number prescriptionId = medicine.prescriptionId;
                if (prescriptionId != null) {
                    int presId = prescriptionId.intValue();
                    Function2 listener = this.adapter.itemActionListener;
                    if (listener != null) {
                        listener.invoke(Integer.valueOf(presId), Integer.valueOf(medId));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ItemLongClickAction(PrescriptionMedicine medicine, MedicineListAdapter adapter) {
        super(1);
        this.medicine = medicine;
        this.adapter = adapter;
    }
}
