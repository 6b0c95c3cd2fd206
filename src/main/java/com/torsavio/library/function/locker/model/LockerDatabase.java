/*
 * Declares the Room database's two DAO accessors; LockerDatabase_Impl supplies the tables and
 * creates each DAO lazily.
 */
package com.torsavio.library.function.locker.model;

import androidx.room.RoomDatabase;

import app.lock.db.entity.LockedAppDao;
import app.lock.db.entity.PatternDaoBase;

public abstract class LockerDatabase extends RoomDatabase {
    public abstract LockedAppDao appsDao();

    public abstract PatternDaoBase secondaryDao();
}
