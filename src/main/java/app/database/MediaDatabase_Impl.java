/*
 * Room implementation of the media database. It creates the media and directories tables at
 * version 1, and it tracks those tables so Room can notice changes to them. It clears their rows
 * on request and hands out its DAOs, each created on first request.
 */
package app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;

public final class MediaDatabase_Impl extends MediaDatabase {
    /**
     * Written into the room master table at creation and passed as both identity hashes to the
     * open helper.
     */
    private static final String HASH = "media-v1";
    private volatile MediumDao mediumDao;
    private volatile DirectoryDao directoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 of the schema, so the helper sees no upgrade path.
        RoomOpenHelper helper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase db) {
                // full_path has a unique index, so INSERT OR REPLACE on the same path replaces
                // that row instead of adding one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, `file_md5` TEXT NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_full_path` ON `media` (`full_path`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `directories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `size` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_directories_path` ON `directories` (`path`)");
                // The master table records HASH, which Room compares on later opens.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(HASH));
            }

            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `media`");
                db.execSQL("DROP TABLE IF EXISTS `directories`");
            }

            public void onCreate(SupportSQLiteDatabase db) {
            }

            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the opened database and starts the invalidation tracker, which observers
                // need before they can see table changes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Always reports the schema as valid, with no column check.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, HASH, HASH);
        // Wraps the Room helper in the configured SQLite helper factory, using the database name
        // from the configuration.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(helper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only media and directories. The two empty maps mean there are no shadow tables
        // and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "media", "directories");
    }

    @Override
    public void clearAllTables() {
        // Deletes all rows but keeps the tables and their indexes.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `media`");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `directories`");
    }

    @Override
    public MediumDao mediumDao() {
        // Created on first call and reused after that.
        if (mediumDao == null) mediumDao = new MediumDaoImpl(this);
        return mediumDao;
    }

    @Override
    public DirectoryDao directoryDao() {
        if (directoryDao == null) directoryDao = new DirectoryDaoImpl(this);
        return directoryDao;
    }
}
