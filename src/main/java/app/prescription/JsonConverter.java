package app.prescription;

public final class JsonConverter {
    /**
     * One instance per converter, reused for every row that MedicineQuery decodes through it.
     */
    public final dc.h_2 gson = new dc.h_2();
}
