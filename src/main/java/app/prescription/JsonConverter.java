/*
 * Holds one Gson instance that MedicineQuery uses to decode times JSON.
 */
package app.prescription;

public final class JsonConverter {
    public final com.google.gson.Gson gson = new com.google.gson.Gson();
}
