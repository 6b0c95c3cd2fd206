package app.models;

/** A row of table "directories": one folder holding media. */
public final class Directory {
    public Long id;
    public String path;
    public String name;
    public int mediaCount;
    public long size;
    public long modified;

    public Directory(Long id, String path, String name, int mediaCount, long size, long modified) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.mediaCount = mediaCount;
        this.size = size;
        this.modified = modified;
    }
}
