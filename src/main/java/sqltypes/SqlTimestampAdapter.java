package sqltypes;

import dc.h_2;
import dc.w_2;
import dc.x_2;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Has no format of its own and reads and writes through the java.util.Date adapter.
 */
public final class SqlTimestampAdapter extends w_2<java.sql.Timestamp> {
  public static final x_2 FACTORY = new x_2() {
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    @Override
    public <T> w_2<T> a(h_2 gson, kc.a_2<T> typeToken) {
      if (typeToken.a == java.sql.Timestamp.class) {
        // Fetched once, when the factory builds the adapter.
        final w_2<Date> dateAdapter = gson.d(new kc.a_2<>(Date.class));
        return (w_2<T>) new SqlTimestampAdapter(dateAdapter);
      } else {
        return null;
      }
    }
  };

  public final w_2<Date> dateAdapter;

  public SqlTimestampAdapter(final w_2<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public Timestamp a(final lc.a_2 in) {
    java.util.Date date = dateAdapter.a(in);

    // A null from the delegate stays null.
    return date != null ? new java.sql.Timestamp(date.getTime()) : null;
  }

  @Override
  public void b(final lc.b_2 out, final Timestamp value) {
    // Timestamp extends java.util.Date, so the delegate takes it as is and handles null.
    dateAdapter.b(out, value);
  }
}
