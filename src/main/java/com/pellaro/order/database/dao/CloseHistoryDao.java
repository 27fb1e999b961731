/*
 * Room access to cashier close records: store one, list those not yet accepted (syncStatus other
 * than 2), and set a record's status after a send.
 */
package com.pellaro.order.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.pellaro.order.database.model.CloseHistory;

import java.util.List;

@Dao
public interface CloseHistoryDao {

    @Query("SELECT * FROM CloseHistory WHERE syncStatus != 2")
    List<CloseHistory> getAllUnSendBills();

    @Query("UPDATE CloseHistory SET syncStatus = :status WHERE id = :id")
    void updateSyncStatus(int id, int status);

    @Insert
    void insert(CloseHistory closeHistory);
}
