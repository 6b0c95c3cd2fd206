/*
 * One app's row in a video clean list: its package, name, icon, total size and the videos found
 * for it, plus two flags, allSelected and showAll. A defaultsMask constructor forces those flags
 * to true. equals, hashCode and toString cover all seven fields.
 */
package app.video.clean.model;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VideoEntry {
    public final String pkgName;
    public final String appName;
    public final Drawable icon;
    public final long size;
    /**
     * allSelected and showAll are mutable and part of equals and hashCode, so changing them
     * changes the entry's hash.
     */
    public boolean allSelected;
    public boolean showAll;
    /**
     * The constructor stores the passed list directly, so the caller's later edits to it show up
     * here.
     */
    public final ArrayList<MobileShortVideoInfo> videoList;

    public VideoEntry(String pkgName, String appName, Drawable icon, long size, boolean allSelected, boolean showAll, ArrayList videoList, int defaultsMask) {
        Intrinsics.checkNotNullParameter(pkgName, "pkgName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(videoList, "videoList");
        // Bits set in defaultsMask replace allSelected and showAll with true
        boolean selected = (defaultsMask & 0x10) != 0 ? true : allSelected;
        // Example: mask 0x30 sets both flags true, 0x10 sets only allSelected, and 0 keeps the
        // passed values.
        boolean shown = (defaultsMask & 0x20) != 0 ? true : showAll;
        this.pkgName = pkgName;
        this.appName = appName;
        // icon is the only object field not null-checked, and equals and hashCode tolerate it
        // being null.
        this.icon = icon;
        this.size = size;
        this.allSelected = selected;
        this.showAll = shown;
        this.videoList = videoList;
    }

    @Override
    public boolean equals(Object obj) {
        VideoEntry other;
        if (this != obj) {
            if ((obj instanceof VideoEntry) && Intrinsics.areEqual(this.pkgName, (other = (VideoEntry) obj).pkgName) && Intrinsics.areEqual(this.appName, other.appName) && Intrinsics.areEqual(this.icon, other.icon)) {
                if (this.size == other.size) {
                    if (this.allSelected == other.allSelected) {
                        // videoList equality goes element by element, using
                        // MobileShortVideoInfo.equals.
                        if (this.showAll == other.showAll && Intrinsics.areEqual(this.videoList, other.videoList)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier chain in equals' field order; booleans add 1 for true and 0
        // for false.
        int hashCode = ((((((((this.pkgName != null ? this.pkgName.hashCode() : 0) * 31) + (this.appName != null ? this.appName.hashCode() : 0)) * 31) + (this.icon != null ? this.icon.hashCode() : 0)) * 31) + Long.hashCode(this.size)) * 31) + (this.allSelected ? 1 : 0);
        int hashCode2 = hashCode * 31;
        return ((hashCode2 + (this.showAll ? 1 : 0)) * 31) + (this.videoList != null ? this.videoList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VideoEntry(pkgName=" + this.pkgName + ", appName=" + this.appName + ", icon=" + this.icon + ", size=" + this.size + ", allSelected=" + this.allSelected + ", showAll=" + this.showAll + ", videoList=" + this.videoList + ")";
    }
}
