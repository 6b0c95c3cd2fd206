package app.models;

import android.graphics.drawable.Drawable;

/** An APK file on the storage, read from its archive. */
public final class ApkInfo {
    public final Drawable icon;
    public final String path;
    public final String label;
    public final int versionCode;
    public final String versionName;
    public final long size;
    public final long lastModified;
    public final String packageName;
    public boolean selected;
    public boolean expanded;
    public final boolean installed;

    public ApkInfo(Drawable icon, String path, String label, int versionCode, String versionName, long size,
                   long lastModified, String packageName, boolean selected, boolean expanded, boolean installed) {
        this.icon = icon;
        this.path = path;
        this.label = label;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.size = size;
        this.lastModified = lastModified;
        this.packageName = packageName;
        this.selected = selected;
        this.expanded = expanded;
        this.installed = installed;
    }
}
