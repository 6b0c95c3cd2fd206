/*
 * Room-style DAO for the media table. It inserts single rows or batches through one prepared
 * INSERT OR REPLACE statement. It reads non-deleted rows that match a caller's WHERE fragment with
 * bound arguments, and it deletes a file's row or a whole folder tree by path prefix.
 */
package app.database;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torsavio.library.function.filemanager.models.Medium;
import java.util.ArrayList;
import java.util.List;

public final class MediumDaoImpl extends MediumDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Medium> insertionAdapter;

    public MediumDaoImpl(RoomDatabase database) {
        this.database = database;
        // The id column is omitted so AUTOINCREMENT assigns it. Because full_path has a unique
        // index, a replace takes over the row of an existing path.
        this.insertionAdapter = new EntityInsertionAdapter<Medium>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `media` (`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_favorite`,`deleted_ts`,`file_md5`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement s, Medium m) {
                s.bindString(1, m.getName());
                s.bindString(2, m.getPath());
                s.bindString(3, m.getParentPath());
                s.bindLong(4, m.getModified());
                s.bindLong(5, m.getTaken());
                s.bindLong(6, m.getSize());
                s.bindLong(7, m.getType());
                s.bindLong(8, m.getVideoDuration());
                // The favorite flag is stored as 1 or 0 and read back as != 0.
                s.bindLong(9, m.isFavorite() ? 1 : 0);
                s.bindLong(10, m.getDeletedTs());
                s.bindString(11, m.getMd5());
            }
        };
    }

    /**
     * All rows go in inside one transaction. If any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the whole batch back.
     */
    public void insertAll(List<Medium> media) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(media);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insert(Medium medium) {
        database.assertNotSuspendingTransaction();
        insertionAdapter.insert(medium);
    }

    public List<Medium> getMedia(int type) {
        // A single bound long: for example, type 2 runs "deleted_ts = 0 AND type = ?" with 2.
        return query("type = ?", type);
    }

    public List<Medium> query(String where, Object... args) {
        // Every query keeps only rows whose deleted_ts is 0. The where text must contain one "?"
        // per argument, because the statement is sized by args.length.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE deleted_ts = 0 AND " + where, args.length);
        for (int i = 0; i < args.length; i++) {
            // Strings bind as text. Every other argument is cast to Number and bound as a long, so
            // an Integer 5 binds as 5L.
            if (args[i] instanceof String) query.bindString(i + 1, (String) args[i]);
            else query.bindLong(i + 1, ((Number) args[i]).longValue());
        }
        database.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(database, query, false, null);
        try {
            // Columns are looked up by name, so the order from SELECT * does not matter here. A
            // missing column throws.
            ArrayList<Medium> list = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                list.add(new Medium(c.getLong(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("filename")),
                        c.getString(c.getColumnIndexOrThrow("full_path")), c.getString(c.getColumnIndexOrThrow("parent_path")),
                        c.getLong(c.getColumnIndexOrThrow("last_modified")), c.getLong(c.getColumnIndexOrThrow("date_taken")),
                        c.getLong(c.getColumnIndexOrThrow("size")), c.getInt(c.getColumnIndexOrThrow("type")),
                        c.getInt(c.getColumnIndexOrThrow("video_duration")), c.getInt(c.getColumnIndexOrThrow("is_favorite")) != 0,
                        c.getLong(c.getColumnIndexOrThrow("deleted_ts")), c.getString(c.getColumnIndexOrThrow("file_md5"))));
            }
            return list;
        } finally {
            c.close();
            // Returns the query object to Room's pool, after the cursor is closed.
            query.release();
        }
    }

    public void deleteMediumPath(String path) {
        database.assertNotSuspendingTransaction();
        // Removes the path itself and everything under it. For "/a/b", the rows "/a/b" and
        // "/a/b/c.jpg" go, but "/a/bc" stays, because the prefix compared is "/a/b/" with its
        // trailing slash.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM media WHERE full_path = ? OR substr(full_path, 1, length(?)) = ?", new Object[]{path, path + "/", path + "/"});
    }
}
