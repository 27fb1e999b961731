/*
 * Room access to the last sync time of each synced list.
 */
package com.pellaro.order.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pellaro.order.database.model.Sync;

@Dao
public interface SyncDao {

    /**
     * 0 when that list was never synced.
     */
    @Query("SELECT lastSync FROM Sync WHERE name = :name")
    long getLastSync(String name);

    /**
     * REPLACE keeps one row per name, writing over the earlier time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Sync sync);

    /**
     * Removes every list's time, so each later getLastSync returns 0 as for a list never synced.
     */
    @Query("DELETE FROM Sync")
    void deleteAll();
}
