/*
 * Keeps a second Room database file, factor.db, holding only the factors queued for the
 * third-party service; it is built once per process the same way as AppDataBase and read through
 * FactorDao.
 */
package com.pellaro.order.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pellaro.order.database.dao.FactorDao;
import com.pellaro.order.database.model.FactorThirdParty;

/**
 * Factors queued for the third-party factor service.
 */
@Database(entities = {FactorThirdParty.class}, version = 1, exportSchema = false)
public abstract class FactorDataBase extends RoomDatabase {
    // Volatile for the same lock-free first read in getInstance.
    private static volatile FactorDataBase instance;

    public static FactorDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (FactorDataBase.class) {
                if (instance == null) {
                    // Version 1 with no migrations, so a schema change to FactorThirdParty needs a
                    // version bump and a migration here.
                    instance = Room.databaseBuilder(context.getApplicationContext(), FactorDataBase.class, "factor.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract FactorDao getFactorDao();
}
