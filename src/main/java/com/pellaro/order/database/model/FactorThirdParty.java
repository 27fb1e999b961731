package com.pellaro.order.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A factor waiting to be sent to the third-party factor service; data is its JSON.
 */
@Entity(tableName = "FactorThirdParty")
public class FactorThirdParty {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String data;

    public String getData() {
        return data;
    }
}
