/*
 * Value record for one short video found on storage, tagged with its source, owning app package
 * and label, size, title, update time, url and type. The constructor takes a defaultsMask that
 * forces defaults for hasChecked and videoType. equals, hashCode and toString cover all nine
 * fields, so two scans of the same file compare equal.
 */
package app.video.clean.model;

import kotlin.jvm.internal.Intrinsics;

public final class MobileShortVideoInfo {
    public final String source;
    public final String videoPkgName;
    public final String videoPkgLabel;
    /**
     * The only mutable field; it takes part in equals and hashCode, so toggling it changes both
     * while the object sits in a hash set or serves as a map key.
     */
    public boolean hasChecked;
    public final long size;
    public final String title;
    public final long updateTime;
    public final String url;
    public final int videoType;

    public MobileShortVideoInfo(String source, String videoPkgName, String videoPkgLabel, boolean hasChecked, long size, String title, long updateTime, String url, int videoType, int defaultsMask) {
        // A null in any of the five string parameters throws at once, so every string field is
        // non-null afterwards.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(videoPkgName, "videoPkgName");
        Intrinsics.checkNotNullParameter(videoPkgLabel, "videoPkgLabel");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        // Bits set in defaultsMask replace hasChecked with true and videoType with 1
        boolean checked = (defaultsMask & 8) != 0 ? true : hasChecked;
        // Example: mask 0x108 gives hasChecked true and videoType 1; mask 0 keeps both passed
        // values; other bits are ignored.
        int type = (defaultsMask & 0x100) != 0 ? 1 : videoType;
        this.source = source;
        this.videoPkgName = videoPkgName;
        this.videoPkgLabel = videoPkgLabel;
        this.hasChecked = checked;
        this.size = size;
        this.title = title;
        this.updateTime = updateTime;
        this.url = url;
        this.videoType = type;
    }

    @Override
    public boolean equals(Object obj) {
        MobileShortVideoInfo other;
        if (this != obj) {
            // Fields are compared in declaration order, and the first mismatch returns false;
            // strings use null-tolerant equality.
            if ((obj instanceof MobileShortVideoInfo) && Intrinsics.areEqual(this.source, (other = (MobileShortVideoInfo) obj).source) && Intrinsics.areEqual(this.videoPkgName, other.videoPkgName) && Intrinsics.areEqual(this.videoPkgLabel, other.videoPkgLabel) && this.hasChecked == other.hasChecked && this.size == other.size && Intrinsics.areEqual(this.title, other.title)) {
                if ((this.updateTime == other.updateTime) && Intrinsics.areEqual(this.url, other.url)) {
                    if (this.videoType == other.videoType) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash in equals'
        // field order, so equal objects hash equally; true counts as 1.
        int hashCode = ((((((((this.source != null ? this.source.hashCode() : 0) * 31) + (this.videoPkgName != null ? this.videoPkgName.hashCode() : 0)) * 31) + (this.videoPkgLabel != null ? this.videoPkgLabel.hashCode() : 0)) * 31) + (this.hasChecked ? 1 : 0)) * 31) + Long.hashCode(this.size);
        int hashCode2 = ((((hashCode * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + Long.hashCode(this.updateTime)) * 31;
        int h = this.url != null ? this.url.hashCode() : 0;
        return ((hashCode2 + h) * 31) + this.videoType;
    }

    @Override
    public String toString() {
        return "MobileShortVideoInfo(source=" + this.source + ", videoPkgName=" + this.videoPkgName + ", videoPkgLabel=" + this.videoPkgLabel + ", hasChecked=" + this.hasChecked + ", size=" + this.size + ", title=" + this.title + ", updateTime=" + this.updateTime + ", url=" + this.url + ", videoType=" + this.videoType + ")";
    }
}
