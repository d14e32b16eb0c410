/*
 * Gson type token for List<MedicineTime>, so decoding keeps the element type.
 */
package app.prescription;

import app.model.MedicineTime;

import java.util.List;

public final class MedicineListTypeToken extends com.google.gson.reflect.TypeToken<List<MedicineTime>> {
}
