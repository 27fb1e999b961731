package com.pellaro.order.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pellaro.order.database.model.FactorThirdParty;

import java.util.List;

@Dao
public interface FactorDao {

    @Query("SELECT * FROM FactorThirdParty")
    List<FactorThirdParty> getAll();

    // a factor that failed again is stored back over its own row
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FactorThirdParty factor);

    @Delete
    void delete(FactorThirdParty factor);
}
