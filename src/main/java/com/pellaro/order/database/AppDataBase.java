/*
 * Keeps one Room database file, pellaro.db, per process and hands out the DAOs for bills, bill
 * lines, items, cashiers, close records and sync times. Callers go through getInstance and then a
 * DAO getter; Room generates each DAO's body.
 */
package com.pellaro.order.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pellaro.order.database.dao.BillDao;
import com.pellaro.order.database.dao.CashierDao;
import com.pellaro.order.database.dao.CloseHistoryDao;
import com.pellaro.order.database.dao.ItemBillDao;
import com.pellaro.order.database.dao.ItemDao;
import com.pellaro.order.database.dao.SyncDao;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.database.model.Cashier;
import com.pellaro.order.database.model.CloseHistory;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.database.model.ItemBill;
import com.pellaro.order.database.model.Sync;

/**
 * The app's database. The code reads it on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {Bill.class, Item.class, ItemBill.class, Cashier.class, CloseHistory.class, Sync.class},
        version = 12, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    // Volatile so a thread that skips the lock in getInstance sees a fully built database, not a
    // partly published reference.
    private static volatile AppDataBase instance;

    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataBase.class) {
                if (instance == null) {
                    // The second null test stops two threads that both passed the first from
                    // building two databases. The application context is used so a passed Activity
                    // is not held for the life of the process. Raising version needs a migration
                    // from the old version in addMigrations, or Room fails to open the existing
                    // file.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "pellaro.db")
                            .addMigrations(new AppDataBase_AutoMigration_11_12_Impl())
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract BillDao getBillDao();

    public abstract ItemDao getItemDao();

    public abstract ItemBillDao getItemBillDao();

    public abstract CashierDao getCashierDao();

    public abstract CloseHistoryDao getCloseHistoryDao();

    public abstract SyncDao getSyncDao();
}
