package app.core.file.data.model;

import java.util.ArrayList;

import app.core.common.data.media.model.FileItem;

/** A group of identical files; the first file is the one suggested to keep. */
public class DuplicateGroupItem {
    public final String title;
    public final int mediaType;
    public final String filePath;
    public final ArrayList<FileItem> fileList;
    public final long totalSize;
    public boolean isSelected;

    public DuplicateGroupItem(String title, int mediaType, String filePath, ArrayList<FileItem> fileList, long totalSize) {
        this.title = title;
        this.mediaType = mediaType;
        this.filePath = filePath;
        this.fileList = fileList;
        this.totalSize = totalSize;
    }
}
