package app.core.ui;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import medicine.db.MedData;

/**
 * Orders by minutes since midnight, latest first, because second is measured against first. A null
 * hour or minute counts as 0, e.g. 7:30 becomes 450.
 */
public final class TimeComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        Integer secondHour = ((MedData) second).hour;
        int secondHourMinutes = (secondHour != null ? secondHour.intValue() : 0) * 60;
        Integer secondMinute = ((MedData) second).minute;
        Integer secondTotal = secondHourMinutes + (secondMinute != null ? secondMinute.intValue() : 0);
        Integer firstHour = ((MedData) first).hour;
        int firstHourMinutes = (firstHour != null ? firstHour.intValue() : 0) * 60;
        Integer firstMinute = ((MedData) first).minute;
        return ComparisonsKt.compareValues(secondTotal, firstHourMinutes + (firstMinute != null ? firstMinute.intValue() : 0));
    }
}
