package converter;

/**
 * Converter of the PrescriptionMedicine `days` column (JSON of ArrayList<Integer>). One instance
 * per DAO, reused for every row.
 */
public final class IntegerListConverter {
    public final com.google.gson.Gson gson = new com.google.gson.Gson();
}
