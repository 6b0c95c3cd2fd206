package app.library.clean.wechat;

import java.io.File;

public final class FileItem {
    public final File file;
    public final long size;
    public boolean selected = true;

    public FileItem(File file) {
        this.file = file;
        this.size = file.length();
    }
}
