package com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.alarms;

import androidx.room.RoomDatabase;

import app.alarms.AlarmDao;

/**
 * Abstract database for the Alarms table, file "alarms_database". The implementing class supplies
 * the DAO.
 */
public abstract class AlarmsDatabase extends RoomDatabase {
    public abstract AlarmDao alarmDao();
}
