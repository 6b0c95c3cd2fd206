/*
 * Room-backed implementation of the locked-app DAO over the locked_app table, whose single column
 * is packageName. The constructor prepares an insert-or-replace adapter and a parameterized delete
 * statement against the given database. Reads run a plain SELECT and map each row to an entity.
 * Writes wrap their statement in a transaction. lockApp funnels into lockApps, so single and batch
 * inserts share one transactional path, and each public method first asserts it is not inside a
 * suspending transaction.
 */
package app.lock.db.entity;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class LockedAppDaoImpl extends LockedAppDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<LockedAppEntity> insertAdapter;

    public final SharedSQLiteStatement deleteAdapter;

    public LockedAppDaoImpl(@NonNull final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // With INSERT OR REPLACE, a uniqueness conflict on insert replaces the existing row
        // instead of making the insert fail.
        this.insertAdapter = new EntityInsertionAdapter<LockedAppEntity>(roomDatabase) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `locked_app` (`packageName`) VALUES (?)";
            }

            public void bind(SupportSQLiteStatement statement, LockedAppEntity lockedAppEntity) {
                // Binds the package name to the single placeholder, falling back to SQL NULL for a
                // null field. Entities built through their constructor cannot have a null name.
                if (lockedAppEntity.packageName
                    == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, lockedAppEntity.packageName);
                }
            }
        };
        // Reusable delete keyed on package name. Callers acquire it, bind the name, and must
        // release it afterwards.
        this.deleteAdapter = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM locked_app WHERE packageName = ?";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM locked_app";
            }
        };
    }

    @NonNull
    public final List<LockedAppEntity> getLockedApps() {
        // The query has no arguments, so it is acquired with zero bind slots; it is returned to
        // the pool in the finally block.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM locked_app", 0);
        this.database.assertNotSuspendingTransaction();
        // Passing false skips copying the cursor, and null means the query has no cancellation
        // signal.
        final Cursor cursor = DBUtil.query(this.database, acquire, false, null);
        final List<LockedAppEntity> lockedApps;
        try {
            // Looks the column index up once before the loop, and throws if the result has no
            // packageName column.
            int i = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            // Presized to the row count. An empty table yields an empty list, not null.
            ArrayList<LockedAppEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL column comes back as null from getString, and the entity constructor
                // throws on it.
                arrayList.add(new LockedAppEntity(cursor.getString(i)));
            }
            lockedApps = arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
        return lockedApps;
    }

    public final void lockApp(LockedAppEntity app) {
        // Wraps the single entity in a one-element list so it goes through the same transactional
        // batch insert.
        lockApps(java.util.Collections.singletonList(app));
    }

    public final void lockApps(List<LockedAppEntity> apps) {
        this.database.assertNotSuspendingTransaction();
        // All entities go in one transaction. If any insert throws, endTransaction runs without
        // setTransactionSuccessful and the whole batch is rolled back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(apps);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final void unlockApp(String packageName) {
        this.database.assertNotSuspendingTransaction();
        // Borrows the shared delete statement. It is released only after the transaction has
        // ended.
        final SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        if (packageName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageName);
        }
        this.database.beginTransaction();
        try {
            // Unlocking a package that has no row affects zero rows and raises no error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }
}
