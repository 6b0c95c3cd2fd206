/*
 * Implements LockerDatabase by hand. createOpenHelper defines schema version 1 with two
 * single-column tables, locked_app keyed by packageName and pattern keyed by pattern_metadata, and
 * builds the open helper from Room's configuration. On each open the delegate records the database
 * and starts the invalidation tracker that watches both tables. Each DAO getter creates its
 * implementation on first use and returns the same one afterwards.
 */
package com.torsavio.library.function.locker.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.lock.db.entity.LockedAppDao;
import app.lock.db.entity.LockedAppDaoImpl;
import app.lock.db.entity.PatternDaoBase;
import app.lock.db.entity.PatternDaoImpl;

/** Written by hand in the shape Room's annotation processor gives. */
public final class LockerDatabase_Impl extends LockerDatabase {
    /**
     * Set on the first call to the matching getter; volatile so a DAO built on one thread is seen
     * by the others without taking the lock.
     */
    private volatile LockedAppDao appsDao;
    private volatile PatternDaoBase patternDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper calls createAllTables when the file is first created, and dropAllTables
        // only when Room falls back to a destructive rebuild.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `locked_app` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `pattern` (`pattern_metadata` TEXT NOT NULL, PRIMARY KEY(`pattern_metadata`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `locked_app`");
                db.execSQL("DROP TABLE IF EXISTS `pattern`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Runs on every open: Room reads mDatabase, and the tracker needs the open
                // database before changes to locked_app or pattern can reach observers.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        // RoomOpenHelper stores "applocker-1" as the schema identity and checks it on each open,
        // so changing it makes an existing file fail validation.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new RoomOpenHelper(config, delegate, "applocker-1")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The names listed must match the tables created above; the two empty maps mean no shadow
        // tables and no views.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "locked_app", "pattern");
    }

    /**
     * Deletes every row of both tables but keeps the tables and the schema.
     */
    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `locked_app`");
        db.execSQL("DELETE FROM `pattern`");
    }

    @Override
    public LockedAppDao appsDao() {
        // Double-checked: the unlocked test skips the lock once the DAO exists, and the inner test
        // stops two racing threads from each building one.
        if (appsDao == null) {
            synchronized (this) {
                if (appsDao == null) appsDao = new LockedAppDaoImpl(this);
            }
        }
        return appsDao;
    }

    @Override
    public PatternDaoBase secondaryDao() {
        if (patternDao == null) {
            synchronized (this) {
                if (patternDao == null) patternDao = new PatternDaoImpl(this);
            }
        }
        return patternDao;
    }
}
