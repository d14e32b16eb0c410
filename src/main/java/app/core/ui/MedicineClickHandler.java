/*
 * Click action for a ScheduleAdapter medicine row. When it is invoked with the clicked view, it
 * reads the row's MedData and forwards its linked medicine id and its prescription id to the
 * adapter's onSlotClick callback.
 */
package app.core.ui;

import android.view.View;
import medicine.db.MedData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MedicineClickHandler extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        MedData medicine = this.medicine;
        Number presID = medicine.presId;
        // Both ids must be non-null and the callback must be set; otherwise the click does
        // nothing.
        if (presID != null) {
            int presId = presID.intValue();
            Number medIDLinked = medicine.medIdLinked;
            if (medIDLinked != null) {
                int medId = medIDLinked.intValue();
                Function2 onSlotClick = this.adapter.onSlotClick;
                if (onSlotClick != null) {
                    // The argument order here is (linked medicine id, prescription id), with the
                    // medicine id first.
                    onSlotClick.invoke(Integer.valueOf(medId), Integer.valueOf(presId));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public MedicineClickHandler(MedData medicine, ScheduleAdapter adapter) {
        super(1);
        this.medicine = medicine;
        this.adapter = adapter;
    }

    public final MedData medicine;

    public final ScheduleAdapter adapter;
}
