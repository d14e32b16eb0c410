/*
 * Serializes java.sql.Timestamp through whatever adapter Gson already has for java.util.Date, so
 * timestamps share the Date text format. The factory looks that adapter up once, when Gson asks
 * for Timestamp, and wraps it in a new SqlTimestampAdapter.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter<java.sql.Timestamp> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      if (typeToken.getRawType() == java.sql.Timestamp.class) {
        final TypeAdapter<Date> dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
        return (TypeAdapter<T>) new SqlTimestampAdapter(dateAdapter);
      } else {
        return null;
      }
    }
  };

  public final TypeAdapter<Date> dateAdapter;

  public SqlTimestampAdapter(final TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public Timestamp read(final JsonReader in) throws IOException {
    // A null from the Date adapter passes through unchanged. Otherwise the Date's epoch
    // milliseconds become the Timestamp.
    java.util.Date date = dateAdapter.read(in);

    return date != null ? new java.sql.Timestamp(date.getTime()) : null;
  }

  @Override
  public void write(final JsonWriter out, final Timestamp value) throws IOException {
    // A Timestamp is a java.util.Date, so it goes straight to the Date adapter, and null is
    // handled there too.
    dateAdapter.write(out, value);
  }
}
