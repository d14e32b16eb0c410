package app.core.ui;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import medicine.db.MedData;

/**
 * Orders by minutes since midnight, latest first, because obj2 is measured against obj. A null
 * hour or minute counts as 0, e.g. 7:30 becomes 450.
 */
public final class TimeComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        Integer hour = ((MedData) obj2).hour;
        int intValue = (hour != null ? hour.intValue() : 0) * 60;
        Integer minute = ((MedData) obj2).minute;
        Integer intValue2 = intValue + (minute != null ? minute.intValue() : 0);
        Integer hour2 = ((MedData) obj).hour;
        int intValue3 = (hour2 != null ? hour2.intValue() : 0) * 60;
        Integer minute2 = ((MedData) obj).minute;
        return ComparisonsKt.compareValues(intValue2, intValue3 + (minute2 != null ? minute2.intValue() : 0));
    }
}
