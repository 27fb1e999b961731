/*
 * Room queries for Cashier rows: PIN sign-in limited to a set of roles, finding the signed-in
 * cashier, and clearing or storing sign-ins.
 */
package com.pellaro.order.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pellaro.order.database.model.Cashier;

@Dao
public interface CashierDao {

    /**
     * The four role parameters form the allowed set; repeat a role to allow fewer. Returns null
     * when nothing matches.
     */
    @Query("SELECT * FROM Cashier WHERE pin = :pin AND role IN (:role1, :role2, :role3, :role4) LIMIT 1")
    Cashier getCashierByPin(String pin, int role1, int role2, int role3, int role4);

    @Query("SELECT * FROM Cashier WHERE active = 1 AND role IN (:role1, :role2, :role3, :role4) LIMIT 1")
    Cashier getActiveCashierSimple(int role1, int role2, int role3, int role4);

    @Query("SELECT * FROM Cashier WHERE active = 1 LIMIT 1")
    LiveData<Cashier> getActiveCashier();

    /**
     * Clears every active flag, so that after storing a new active cashier only that row is
     * active.
     */
    @Query("UPDATE Cashier SET active = 0")
    void deactivateAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Cashier cashier);
}
