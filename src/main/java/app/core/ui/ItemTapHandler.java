/*
 * Row-tap handler for a pendingMedicines row. It reads the medicine through the ObjectRef it
 * shares with that row's EnableButtonHandler. It passes the prescription id and then the medicine
 * id to the adapter's timeCallback.
 */
package app.core.ui;

import android.view.View;

import app.prescription.PrescriptionMedicine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ItemTapHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Ref.ObjectRef<PrescriptionMedicine> medicine;
    public final RemindersListAdapter adapter;

    @Override
    public final Unit invoke(View view) {
        Ref.ObjectRef<PrescriptionMedicine> medicineRef = this.medicine;
        PrescriptionMedicine current = medicineRef.element;
        // A null element, a null prescriptionId or medicineId, or an unset callback each end the
        // click with no call, and no default id is substituted.
        if (current != null) {
            Number prescriptionId = current.prescriptionId;
            if (prescriptionId != null) {
                int presId = prescriptionId.intValue();
                Number medicineId = medicineRef.element.medicineId;
                if (medicineId != null) {
                    int medId = medicineId.intValue();
                    Function2 timeCallback = this.adapter.timeCallback;
                    if (timeCallback != null) {
                        timeCallback.invoke(Integer.valueOf(presId), Integer.valueOf(medId));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ItemTapHandler(Ref.ObjectRef<PrescriptionMedicine> medicine, RemindersListAdapter adapter) {
        super(1);
        this.medicine = medicine;
        this.adapter = adapter;
    }
}
