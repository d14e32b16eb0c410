package medicine.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Transform of observeDates(): on each new list of dates it emits the dates with their medicines.
 */
public final class ObserveDatesTransform implements Function3<FlowCollector<Object>, List<MedDate>, Continuation<? super Unit>, Object> {
    public final MedicineDaoImpl dao;

    public ObserveDatesTransform(MedicineDaoImpl dao, Continuation<?> completion) {
        this.dao = dao;
    }

    @Override
    public Object invoke(FlowCollector<Object> collector, List<MedDate> dates, Continuation<? super Unit> continuation) {
        return collector.emit(this.dao.getDatesWithMedicines(), continuation);
    }
}
