/*
 * Result of a video scan: total size, video count and a map from package name to that package's
 * videos, with value equality over all three.
 */
package app.video.clean.model;

import android.util.ArrayMap;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCleanBean {
    public final long totalSize;
    /**
     * Not final, so callers can adjust the count after building; it still feeds equals and
     * hashCode.
     */
    public int videoNum;
    public final ArrayMap<String, ArrayList<MobileShortVideoInfo>> videoInfoMap;

    public VideoCleanBean(long totalSize, int videoNum, ArrayMap<String, ArrayList<MobileShortVideoInfo>> videoInfoMap) {
        Intrinsics.checkNotNullParameter(videoInfoMap, "videoInfoMap");
        this.totalSize = totalSize;
        this.videoNum = videoNum;
        this.videoInfoMap = videoInfoMap;
    }

    @Override
    public boolean equals(Object obj) {
        VideoCleanBean other;
        if (this != obj) {
            // The map comparison goes entry by entry, so two beans built from identical scans are
            // equal.
            return (obj instanceof VideoCleanBean) &&
                    this.totalSize == (other = (VideoCleanBean) obj).totalSize &&
                    this.videoNum == other.videoNum &&
                    Intrinsics.areEqual(this.videoInfoMap, other.videoInfoMap);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines totalSize, videoNum and the map in that order with the factor 31.
        int num = Long.hashCode(this.totalSize);
        int total = (num * 31) + this.videoNum;
        int map = this.videoInfoMap != null ? this.videoInfoMap.hashCode() : 0;
        return (total * 31) + map;
    }

    @Override
    public String toString() {
        int num = this.videoNum;
        long total = this.totalSize;
        ArrayMap map = this.videoInfoMap;
        return "VideoCleanBean(totalSize=" + total + ", videoNum=" + num + ", videoInfoMap=" + map + ")";
    }
}
