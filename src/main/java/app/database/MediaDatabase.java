/*
 * Holds the media database as one lazily built process-wide instance, with its two DAOs.
 */
package app.database;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class MediaDatabase extends RoomDatabase {
    private static volatile MediaDatabase instance;

    public abstract MediumDao mediumDao();

    public abstract DirectoryDao directoryDao();

    /**
     * Double-checked locking on a volatile field builds the database once, even when threads race.
     * The application context keeps the database from holding an Activity.
     */
    public static MediaDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (MediaDatabase.class) {
                if (instance == null) {
                    // Room builds its generated subclass for "media.db". Opening is deferred until
                    // the first query.
                    instance = Room.databaseBuilder(context.getApplicationContext(), MediaDatabase.class, "media.db").build();
                }
            }
        }
        return instance;
    }
}
