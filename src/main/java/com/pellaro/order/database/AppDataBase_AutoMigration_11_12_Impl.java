/*
 * Room migration from schema version 11 to 12 that adds a nullable text column, uniqueHash, to the
 * Bill table.
 */
package com.pellaro.order.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unused")
class AppDataBase_AutoMigration_11_12_Impl extends Migration {
    public AppDataBase_AutoMigration_11_12_Impl() {
        super(11, 12);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // Existing Bill rows read the empty-string default.
        database.execSQL("ALTER TABLE `Bill` ADD COLUMN `uniqueHash` TEXT DEFAULT ''");
    }
}
