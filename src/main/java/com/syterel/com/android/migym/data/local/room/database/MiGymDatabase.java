/*
 * Keeps one Room database instance per process and exposes an accessor for each data area's DAO.
 * getDatabase builds the instance on its first call and returns that same object afterwards.
 * resetDatabase empties the instance in place under the same class lock, so a reset and a first
 * build never interleave.
 */
package com.syterel.com.android.migym.data.local.room.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syterel.com.android.migym.data.local.room.dao.ArticleDao;
import com.syterel.com.android.migym.data.local.room.dao.BookItDao;
import com.syterel.com.android.migym.data.local.room.dao.ChainFeatureDao;
import com.syterel.com.android.migym.data.local.room.dao.EventDao;
import com.syterel.com.android.migym.data.local.room.dao.FavoriteDao;
import com.syterel.com.android.migym.data.local.room.dao.FreeTrialPassDao;
import com.syterel.com.android.migym.data.local.room.dao.GymContactNumbersDao;
import com.syterel.com.android.migym.data.local.room.dao.GymDao;
import com.syterel.com.android.migym.data.local.room.dao.HomeScreenImageDao;
import com.syterel.com.android.migym.data.local.room.dao.HomeTileDao;
import com.syterel.com.android.migym.data.local.room.dao.MemberContactInfoDao;
import com.syterel.com.android.migym.data.local.room.dao.MemberContactInfoSchemaDao;
import com.syterel.com.android.migym.data.local.room.dao.MembershipCardDao;
import com.syterel.com.android.migym.data.local.room.dao.NewsAndInfoDao;
import com.syterel.com.android.migym.data.local.room.dao.NotificationDao;
import com.syterel.com.android.migym.data.local.room.dao.PromotionDao;
import com.syterel.com.android.migym.data.local.room.dao.UserDao;

/*
 * The app's Room database (version 7). Room's generated MiGymDatabase_Impl creates its tables and the
 * *Dao_Impl classes implement the DAOs; the local data source runs its queries synchronously, so
 * queries on the main thread are allowed.
 */
public abstract class MiGymDatabase extends RoomDatabase {

    /**
     * File name Room opens in the app's database directory; changing it makes the next launch
     * start from an empty file while the old file stays on disk.
     */
    private static final String DATABASE_NAME = "migym_database";

    /**
     * volatile makes the assignment inside getDatabase visible to threads that read INSTANCE
     * without taking the lock, which the unlocked first check depends on.
     */
    private static volatile MiGymDatabase INSTANCE;

    public abstract ArticleDao articleDao();

    public abstract BookItDao bookItDao();

    public abstract UserDao memberDataDao();

    public abstract ChainFeatureDao chainFeatureDao();

    public abstract EventDao eventDao();

    public abstract FavoriteDao favoriteDao();

    public abstract FreeTrialPassDao freeTrialPassDao();

    public abstract GymDao gymDao();

    public abstract HomeScreenImageDao homeScreenImageDao();

    public abstract MembershipCardDao membershipCardDao();

    public abstract NewsAndInfoDao newsAndInfoDao();

    public abstract PromotionDao promotionDao();

    public abstract HomeTileDao homeTileDao();

    public abstract GymContactNumbersDao gymContactNumbersDao();

    public abstract NotificationDao notificationDao();

    public abstract MemberContactInfoSchemaDao memberContactInfoSchemaDao();

    public abstract MemberContactInfoDao memberContactInfoDao();

    /**
     * Double-checked locking: the outer null test skips the lock once the database exists, and the
     * inner test stops a thread that waited on the lock from building a second instance. Only the
     * first caller's context is ever used; contexts passed later are ignored.
     */
    public static MiGymDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (MiGymDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is kept so the singleton does not hold an Activity
                    // alive. fallbackToDestructiveMigration makes Room drop and recreate the
                    // tables when the schema version changes and no migration is supplied, so
                    // cached rows are lost rather than the open failing.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), MiGymDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    // Wipes the local data (e.g. when the app switches between production and QA). The database stays open:
    // the repository keeps the DAOs it was built with.
    public static void resetDatabase() {
        // Holding the class lock means a reset cannot run while getDatabase is mid-build; if no
        // instance exists yet there is nothing to clear and the call simply returns.
        synchronized (MiGymDatabase.class) {
            if (INSTANCE != null) {
                INSTANCE.clearAllTables();
            }
        }
    }
}
