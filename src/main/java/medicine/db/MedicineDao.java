package medicine.db;

import java.util.ArrayList;

import kg.j_2;

import kotlin.Unit;

import qf.d_2;

public interface MedicineDao {
    void insertDates(MedDate... dates);

    ArrayList getDatesWithMedicines();

    void insertMedData(MedData medData);

    Object deleteMedData(d_2<? super Unit> continuation);

    Object deleteDates(d_2<? super Unit> continuation);

    j_2 observeDates();

    /**
     * Matches the stored millis exactly, and returns null when no row matches.
     */
    MedDate findDate(long date);
}
