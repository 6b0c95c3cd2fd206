/*
 * Room-style DAO for the directories table. It writes rows through a prepared INSERT OR REPLACE
 * statement and reads one row by path with a pooled query.
 */
package app.database;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.models.Directory;

public final class DirectoryDaoImpl extends DirectoryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Directory> insertionAdapter;

    public DirectoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // The id column is left out of the insert so AUTOINCREMENT assigns it. Because path has a
        // unique index, a second insert for the same path replaces the old row.
        this.insertionAdapter = new EntityInsertionAdapter<Directory>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `directories` (`path`,`name`,`media_count`,`size`,`last_modified`) VALUES (?,?,?,?,?)";
            }

            // The bind positions 1 to 5 match the column order in the INSERT text.
            public void bind(SupportSQLiteStatement s, Directory d) {
                s.bindString(1, d.path);
                s.bindString(2, d.name);
                s.bindLong(3, d.mediaCount);
                s.bindLong(4, d.size);
                s.bindLong(5, d.modified);
            }
        };
    }

    public void insert(Directory directory) {
        // Throws when called inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        insertionAdapter.insert(directory);
    }

    public Directory getDirectory(String path) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM directories WHERE path = ?", 1);
        query.bindString(1, path);
        database.assertNotSuspendingTransaction();
        // SELECT * follows the table's column order: id, path, name, media_count, size,
        // last_modified. The constructor reads indices 0 to 5 in that order.
        Cursor c = DBUtil.query(database, query, false, null);
        try {
            // Returns null when no row has that path.
            return !c.moveToFirst() ? null : new Directory(c.getLong(0), c.getString(1), c.getString(2), c.getInt(3), c.getLong(4), c.getLong(5));
        } finally {
            c.close();
            // The query object goes back to Room's pool, so it must not be used after release.
            query.release();
        }
    }
}
