package sqltypes;

import com.google.gson.TypeAdapterFactory;

/**
 * Declares type adapter factories for sql types on JVMs supporting them. They are null
 * when sql types are not supported.
 */
public final class SqlTypeAdapters {

  /**
   * Factory that supports Date columns. This is null if the runtime doesn't support them.
   */
  public static final TypeAdapterFactory DATE_FACTORY;
  /**
   * Factory that supports time columns. This is null if the runtime doesn't support them.
   */
  public static final TypeAdapterFactory TIME_FACTORY;
  /**
   * Factory that supports timestamp columns. This is null if the runtime doesn't support
   * them.
   */
  public static final TypeAdapterFactory TIMESTAMP_FACTORY;
  /**
   * Flag that checks if this runtime supports sql types.
   */
  public static final boolean SUPPORTED;

  static {
    // Each final field must be assigned exactly once, so the results are gathered in locals first.
    boolean sqlTypesSupported;
    TypeAdapterFactory sqlDateAdapter = null;
    TypeAdapterFactory sqlTimeAdapter = null;
    TypeAdapterFactory sqlTimestampAdapter = null;
    try {
      // The class is loaded by name, so a runtime without java.sql ends up here as false.
      Class.forName("java.sql.Date");
      sqlTypesSupported = true;
    } catch (ClassNotFoundException exc) {
      sqlTypesSupported = false;
    }
    if (sqlTypesSupported) {
      // The adapter classes are touched only when java.sql exists.
      sqlDateAdapter = SqlDateAdapter.FACTORY;
      sqlTimeAdapter = SqlTimeAdapter.FACTORY;
      sqlTimestampAdapter = SqlTimestampAdapter.FACTORY;
    }
    // Reached on both paths, so every field is set even when java.sql is missing.
    SUPPORTED = sqlTypesSupported;
    DATE_FACTORY = sqlDateAdapter;
    TIME_FACTORY = sqlTimeAdapter;
    TIMESTAMP_FACTORY = sqlTimestampAdapter;
  }
}
