package sqltypes;

import dc.h_2;
import dc.r_2;
import dc.w_2;
import dc.x_2;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Converts java.sql.Date to and from a text form; the JSON null token reads as null, and a null
 * value is written as null.
 */
public final class SqlDateAdapter extends w_2<java.sql.Date> {
  public static final x_2 FACTORY = new x_2() {
    @Override
    public <T> w_2<T> a(final h_2 gson, final kc.a_2<T> typeToken) {
      // Exact class match, so subclasses and every other type get null.
      return typeToken.a == java.sql.Date.class ? (w_2<T>) new SqlDateAdapter() : null;
    }
  };

  /**
   * No Locale is given, so the default locale decides the month names that are read and written.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  public SqlDateAdapter() {
  }

  @Override
  public Date a(final lc.a_2 in) {
    // token 9 marks a JSON null
    if (in.C0() == 9) {
      in.p0();
      return null;
    } else {
      final String date = in.w0();
      try {
        final java.util.Date parsedDate;

        // SimpleDateFormat is not thread-safe, and one instance is shared by all calls on this
        // adapter.
        synchronized (this) {
          parsedDate = format.parse(date);
        }

        return new java.sql.Date(parsedDate.getTime());
      } catch (final ParseException e) {
        // The cause and the reader path are kept so the bad input can be traced.
        throw new r_2("Failed parsing '" + date + "' as SQL Date; at path " + in.J(), e);
      }
    }
  }

  @Override
  public void b(final lc.b_2 out, final Date value) {
    if (value == null) {
      out.F();
    } else {
      final String dateFormatAsString;

      synchronized (this) {
        dateFormatAsString = format.format(value);
      }

      out.f0(dateFormatAsString);
    }
  }
}
