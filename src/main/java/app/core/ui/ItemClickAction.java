/*
 * Turns a tap on a row of MedicineListAdapter into a call to that adapter's itemActionListener,
 * with the prescription id first and the medicine id second. It is a one-argument Kotlin function
 * object that takes the tapped View. MedicineListAdapter builds one per bind and passes it to
 * ViewUtils.setOneClickListener.
 */
package app.core.ui;

import android.view.View;

import app.prescription.PrescriptionMedicine;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function1 {
    public final PrescriptionMedicine medicine;
    public final MedicineListAdapter adapter;

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        PrescriptionMedicine medicine = this.medicine;
        // The listener is called only when the medicine, both of its ids and the listener are all
        // non-null; otherwise the tap is ignored and Unit is still returned.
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

    public ItemClickAction(PrescriptionMedicine medicine, MedicineListAdapter adapter) {
        super(1);
        this.medicine = medicine;
        this.adapter = adapter;
    }
}
