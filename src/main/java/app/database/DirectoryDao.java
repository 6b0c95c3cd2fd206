/*
 * Storage contract for folder rows: insert one row, or look one up by path.
 */
package app.database;

import app.models.Directory;

public abstract class DirectoryDao {
    public abstract void insert(Directory directory);

    public abstract Directory getDirectory(String path);
}
