package app.database;

import com.torsavio.library.function.filemanager.models.Medium;
import java.util.List;

public abstract class MediumDao {
    public abstract void insertAll(List<Medium> media);

    public abstract void insert(Medium medium);

    public abstract List<Medium> getMedia(int type);

    /** Rows matching {@code where}, whose "?" take {@code args}. */
    public abstract List<Medium> query(String where, Object... args);

    /** Drops the rows of a deleted file or folder tree. */
    public abstract void deleteMediumPath(String path);
}
