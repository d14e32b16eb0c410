/*
 * Converts java.sql.Time to and from JSON strings for Gson, using the 12-hour "hh:mm:ss a" pattern
 * with an AM/PM marker. FACTORY returns a new adapter only when the raw type is exactly
 * java.sql.Time, and null otherwise.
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
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeAdapter extends TypeAdapter<java.sql.Time> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      return typeToken.getRawType() == java.sql.Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
    }
  };

  /**
   * hh runs from 01 to 12, so the AM/PM marker is what tells a morning hour from the same
   * afternoon hour. The pattern also uses the default locale, and SimpleDateFormat's lack of
   * thread safety is why every use below locks on this adapter.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  public SqlTimeAdapter() {}

  @Override
  public Time read(JsonReader in) throws IOException {
    // A JSON null reads as null.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    } else {
      String date = in.nextString();
      try {
        Date parsedTimeStamp;

        synchronized (this) {
          parsedTimeStamp = format.parse(date);
        }

        return new java.sql.Time(parsedTimeStamp.getTime());
      } catch (final ParseException e) {
        // Unparseable text becomes a JsonSyntaxException carrying the input and the reader's
        // previous path.
        throw new JsonSyntaxException("Failed parsing '" + date + "' as SQL Time; at path " + in.getPreviousPath(), e);
      }
    }
  }

  @Override
  public void write(JsonWriter out, Time value) throws IOException {
    if (value == null) {
      // A null Time is written as a JSON null, matching what read accepts.
      out.nullValue();
    } else {
      String timeFormatAsString;

      synchronized (this) {
        timeFormatAsString = format.format(value);
      }

      out.value(timeFormatAsString);
    }
  }
}
