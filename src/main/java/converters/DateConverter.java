package converters;

import java.util.Date;

/**
 * Room type converter of the history database: the `date` column holds epoch millis (local
 * midnight, written by MedicineDaoImpl's insert adapter) and is read back as a Date.
 */
public final class DateConverter {
    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }
}
