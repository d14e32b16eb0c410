/*
 * Data-access contract for the date and MedData tables: blocking inserts and reads, two suspending
 * bulk deletes that take a Continuation, and a Flow of dates.
 */
package medicine.db;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface MedicineDao {
    void insertDates(MedDate... dates);

    ArrayList getDatesWithMedicines();

    void insertMedData(MedData medData);

    Object deleteMedData(Continuation<? super Unit> continuation);

    Object deleteDates(Continuation<? super Unit> continuation);

    Flow observeDates();

    MedDate findDate(long date);
}
