/*
 * Converts java.sql.Date to and from JSON strings for Gson, using the "MMM d, yyyy" pattern: a
 * month name, the day, then a four-digit year. FACTORY hands out a new adapter only when the raw
 * type is exactly java.sql.Date. For any other type it returns null, so Gson tries its other
 * factories.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<java.sql.Date> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
      return typeToken.getRawType() == java.sql.Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
    }
  };

  /**
   * SimpleDateFormat is not thread-safe, which is why each parse and format call locks on this
   * adapter. It uses the default locale, so month names follow the device language.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  public SqlDateAdapter() {
  }

  @Override
  public Date read(final JsonReader in) throws IOException {
    // A JSON null reads as null.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    } else {
      final String date = in.nextString();
      try {
        final java.util.Date parsedDate;

        synchronized (this) {
          parsedDate = format.parse(date);
        }

        return new java.sql.Date(parsedDate.getTime());
      } catch (final ParseException e) {
        // Text that the pattern cannot parse becomes a JsonSyntaxException naming the bad value
        // and its JSON path.
        throw new JsonSyntaxException("Failed parsing '" + date + "' as SQL Date; at path " + in.getPreviousPath(), e);
      }
    }
  }

  @Override
  public void write(final JsonWriter out, final Date value) throws IOException {
    if (value == null) {
      // A null Date is written as a JSON null, which read turns back into null.
      out.nullValue();
    } else {
      final String dateFormatAsString;

      synchronized (this) {
        dateFormatAsString = format.format(value);
      }

      out.value(dateFormatAsString);
    }
  }
}
