/*
 * Builds a version-11 database file by hand, at the path the app's database opens, with one bill
 * row. It then opens that file through AppDataBase, so the upgrade to the current version runs on
 * it. The test passes when that old bill reads back an empty uniqueHash.
 */
package com.pellaro.order.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppDataBaseMigrationTest {
    /**
     * The NOT NULL integer columns of the old Bill table. The insert sets every one of them to 0,
     * so the row gets past the NOT NULL checks. String.join places each name between
     * backtick-quoted separators, for example `paymentType` INTEGER NOT NULL, … `onlineFactorID`
     * INTEGER NOT NULL, after which the first text column follows.
     */
    private static final String[] BILL_INT = {"paymentType", "payment_state", "sync_state", "invoiceNumberType", "customerID",
            "pos", "cash", "online", "create_at", "off", "tax", "amount", "final_amount", "factor_type", "credit", "cancel",
            "creditLoyalty", "customerCredit", "useCredit", "extraOff", "offType", "dailyID", "positionIndex", "active", "onlineFactorID"};
    /**
     * The nullable text columns. The insert leaves them out, so they hold null.
     */
    private static final String[] BILL_TEXT = {"sync_date", "sync_hour", "terminalID", "merchantId", "posSerial", "reserveNumber",
            "traceNumber", "rrn", "ref", "maskedPan", "panHash", "serial", "description", "uuid", "key", "creditDescription",
            "label_name", "customerName", "customerPhone", "pin", "onlineFactorLink"};

    @Test
    public void version11BillsReadAnEmptyUniqueHash() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("pellaro.db");
        file.getParentFile().mkdirs();
        // The file name must match the database AppDataBase opens. Otherwise it would create a
        // fresh database, and getBill(1) would find no row.
        SQLiteDatabase v11 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // version 11: the schema of today without Bill.uniqueHash
        v11.execSQL("CREATE TABLE `Bill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `"
                + String.join("` INTEGER NOT NULL, `", BILL_INT) + "` INTEGER NOT NULL, `" + String.join("` TEXT, `", BILL_TEXT) + "` TEXT)");
        // Every table of the version-11 schema is created, because Room checks the upgraded tables
        // against its current schema when it opens the file.
        v11.execSQL("CREATE TABLE `Item` (`id` INTEGER NOT NULL, `title` TEXT, `count` REAL NOT NULL, `factor_count` REAL NOT NULL, `price` INTEGER NOT NULL, `custom_price` INTEGER NOT NULL, `off` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `taxRate` INTEGER NOT NULL, `defaultItem` INTEGER NOT NULL, `printerType` INTEGER NOT NULL, `barCode` TEXT, `limited` INTEGER NOT NULL, `unknownPrice` INTEGER NOT NULL, `image` TEXT, PRIMARY KEY(`id`))");
        v11.execSQL("CREATE TABLE `ItemBill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `bill_id` INTEGER NOT NULL, `title` TEXT, `printCount` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `count` REAL NOT NULL, `custom_price` INTEGER NOT NULL, `description` TEXT, `off` INTEGER NOT NULL, `barcode` TEXT)");
        v11.execSQL("CREATE TABLE `Cashier` (`id` INTEGER NOT NULL, `name` TEXT, `pin` TEXT, `profileImage` TEXT, `role` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v11.execSQL("CREATE TABLE `CloseHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creditLoyalty` INTEGER NOT NULL, `credit` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `cash` INTEGER NOT NULL, `totalAmount` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `closeTime` INTEGER NOT NULL, `cashierPIN` TEXT, `cashierName` TEXT, `syncStatus` INTEGER NOT NULL)");
        v11.execSQL("CREATE TABLE `Sync` (`name` TEXT NOT NULL, `lastSync` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // "0, " is repeated 24 times and then "0" is added, which gives 25 values for the 25
        // columns. The row is the first in a new AUTOINCREMENT table, so its id is 1.
        v11.execSQL("INSERT INTO Bill (`" + String.join("`, `", BILL_INT) + "`) VALUES (" + "0, ".repeat(BILL_INT.length - 1) + "0)");
        // The version stamp tells Room to upgrade the file from 11 instead of treating it as new.
        v11.setVersion(11);
        v11.close();

        // An empty string, not null, is expected for the column the old schema lacked.
        assertEquals("", AppDataBase.getInstance(context).getBillDao().getBill(1).getUniqueHash());
    }
}
