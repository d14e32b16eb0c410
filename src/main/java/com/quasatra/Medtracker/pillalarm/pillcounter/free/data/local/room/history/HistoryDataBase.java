/*
 * Abstract Room database type with one abstract accessor that returns a MedicineDao, which a
 * subclass must supply.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history;

import androidx.room.RoomDatabase;

import medicine.db.MedicineDao;

public abstract class HistoryDataBase extends RoomDatabase {
    public abstract MedicineDao historyDao();
}
