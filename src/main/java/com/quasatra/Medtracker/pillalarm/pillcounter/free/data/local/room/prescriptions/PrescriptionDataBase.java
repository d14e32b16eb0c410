/*
 * Abstract Room database type whose single abstract accessor returns a PrescriptionDao, which a
 * subclass must supply.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions;

import androidx.room.RoomDatabase;

import app.prescription.PrescriptionDao;

public abstract class PrescriptionDataBase extends RoomDatabase {
    public abstract PrescriptionDao prescriptionDao();
}
