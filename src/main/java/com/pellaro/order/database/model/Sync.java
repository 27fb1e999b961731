package com.pellaro.order.database.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Last sync time per synced list (e.g. "item"), sent back to the server as the sync start.
 */
@Entity(tableName = "Sync")
public class Sync {
    @PrimaryKey
    @NonNull
    public String name = "";
    public long lastSync;
}
