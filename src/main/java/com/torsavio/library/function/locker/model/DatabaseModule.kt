/*
 * Holds one process-wide Room database of locked apps and forwards lock, unlock and query calls to
 * its DAO. init must run first, since the lateinit db and appsDao are read unchecked. Write calls
 * and getLockedApps run in GlobalScope on the IO dispatcher and return before the work ends.
 */
package com.torsavio.library.function.locker.model

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.lock.db.entity.LockedAppDao
import app.lock.db.entity.LockedAppEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DatabaseModule private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy builds the single instance once, even when several threads read it
         * first.
         */
        val instance by
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DatabaseModule() }
    }

    /**
     * Filled only by getLockedApps; postValue hands the list to the main thread later, and quick
     * repeated posts may collapse into the last one.
     */
    val lockedApps = MutableLiveData<List<LockedAppEntity>>()

    private lateinit var db: LockerDatabase
    @Volatile
    private lateinit var appsDao: LockedAppDao

    /**
     * appsDao is set before init returns; building the database does not open it, so this is
     * safe on any thread.
     */
    fun init(context: Context) {
        db = Room.databaseBuilder(
                context,
                LockerDatabase::class.java,
                "applocker.db"
            ).build()

        appsDao = db.appsDao()
        // The second DAO is created as well; its result is not kept
        db.secondaryDao()
    }

    fun lockApp(app: LockedAppEntity) {
        GlobalScope.launch(Dispatchers.IO) {
            appsDao.lockApp(app)
        }
    }

    fun lockApps(apps: List<LockedAppEntity>) {
        GlobalScope.launch(Dispatchers.IO) {
            appsDao.lockApps(apps)
        }
    }

    fun unlockApp(packageName: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            appsDao.unlockApp(packageName)
        }
    }

    fun getLockedApps() {
        GlobalScope.launch(Dispatchers.IO) {
            lockedApps.postValue(appsDao.getLockedApps())
        }
    }

    /**
     * Blocks the caller until the DAO returns; on the main thread it throws instead of querying.
     */
    fun getLockedAppsSync(): List<LockedAppEntity?>? {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw Exception("can not access database on main thread")
        }

        return appsDao.getLockedApps()
    }
}
