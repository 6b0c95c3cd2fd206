package app.core.common.data.media.model;

import com.torsavio.library.function.filemanager.models.Medium;

/** A file shown in a file-manager list, with its selection. */
public class FileItem {
    public final Medium file;
    public boolean selected;

    public FileItem(Medium file) {
        this.file = file;
    }

    public Medium getFile() {
        return file;
    }

    public boolean isSelected() {
        return selected;
    }
}
