package app.core.ui;

import android.view.View;
import medicine.db.MedData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tap handler for a schedule medicine row. It reports only when presID and medIDLinked are both
 * non-null and onSlotClick is set. Otherwise the tap is ignored.
 */
public final class MedicineClickHandler extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        MedData medicine = this.medicine;
        Number presID = medicine.presId;
        if (presID != null) {
            int intValue = presID.intValue();
            Number medIDLinked = medicine.medIdLinked;
            if (medIDLinked != null) {
                int intValue2 = medIDLinked.intValue();
                Function2 function2 = this.adapter.onSlotClick;
                if (function2 != null) {
                    // Argument order is (medIDLinked, presID).
                    function2.invoke(Integer.valueOf(intValue2), Integer.valueOf(intValue));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public MedicineClickHandler(MedData medData, ScheduleAdapter scheduleAdapter) {
        super(1);
        this.medicine = medData;
        this.adapter = scheduleAdapter;
    }

    public final MedData medicine;

    public final ScheduleAdapter adapter;
}
