package app.models;

import android.graphics.drawable.Drawable;
import app.lib.base.feature.files.model.MediaGroup;

/** An APK archive found on the storage. */
public final class ApkInfo implements MediaGroup {
    public Drawable icon;
    public String path;
    public String label;
    public int versionCode;
    public String versionName;
    public long size;
    public long lastModified;
    public String packageName;
    public boolean selected;
    public boolean hidden;
    public boolean installed;

    public ApkInfo(Drawable icon, String path, String label, int versionCode, String versionName, long size,
                   long lastModified, String packageName, boolean selected, boolean hidden, boolean installed) {
        this.icon = icon;
        this.path = path;
        this.label = label;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.size = size;
        this.lastModified = lastModified;
        this.packageName = packageName;
        this.selected = selected;
        this.hidden = hidden;
        this.installed = installed;
    }
}
