package com.pellaro.order.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A staff member who can work the till; active marks the one signed in.
 */
@Entity(tableName = "Cashier")
public class Cashier {
    @PrimaryKey
    public int id;
    public String name;
    public String pin;
    public String profileImage;
    public int role;
    public boolean active;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getPin() {
        return pin;
    }
}
