package sqltypes;

import dc.h_2;
import dc.r_2;
import dc.w_2;
import dc.x_2;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Converts java.sql.Time to and from a 12-hour text form with an AM/PM marker.
 */
public final class SqlTimeAdapter extends w_2<java.sql.Time> {
  public static final x_2 FACTORY = new x_2() {
    @Override
    public <T> w_2<T> a(h_2 gson, kc.a_2<T> typeToken) {
      return typeToken.a == java.sql.Time.class ? (w_2<T>) new SqlTimeAdapter() : null;
    }
  };

  /**
   * hh runs 1 to 12 and needs the AM/PM marker to tell morning from evening.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  public SqlTimeAdapter() {}

  @Override
  public Time a(lc.a_2 in) {
    // token 9 marks a JSON null
    if (in.C0() == 9) {
      in.p0();
      return null;
    } else {
      String date = in.w0();
      try {
        Date parsedTimeStamp;

        // Access is locked because the one SimpleDateFormat is shared across calls.
        synchronized (this) {
          parsedTimeStamp = format.parse(date);
        }

        // The text holds no date, so the date fields fall back to the epoch.
        return new java.sql.Time(parsedTimeStamp.getTime());
      } catch (final ParseException e) {
        throw new r_2("Failed parsing '" + date + "' as SQL Time; at path " + in.J(), e);
      }
    }
  }

  @Override
  public void b(lc.b_2 out, Time value) {
    if (value == null) {
      out.F();
    } else {
      String timeFormatAsString;

      synchronized (this) {
        timeFormatAsString = format.format(value);
      }

      out.f0(timeFormatAsString);
    }
  }
}
