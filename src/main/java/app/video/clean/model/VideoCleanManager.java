/*
 * Scans app video folders on external storage, grouped by package, and caches the built
 * VideoCleanBean per type in a single shared instance. Type 17 selects the Dy directories, 18 the
 * Ks ones, and any other value merges both. markCleanTime stores the current time under a key
 * chosen by the same mapping.
 */
package app.video.clean.model;

import android.os.Environment;
import android.util.ArrayMap;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import app.common.utils.CoroutineLauncher;

public final class VideoCleanManager {
    public static final VideoCleanManager EMPTY = null;
    public static VideoCleanManager instance;
    /**
     * Keyed by type; once a type is scanned, later calls return the cached bean without
     * rescanning.
     */
    public final ArrayMap<Integer, VideoCleanBean> beanCache = new ArrayMap<>();
    /**
     * Shared list handed to buildBean on every scan.
     */
    public final ArrayList<VideoEntry> entryList = new ArrayList<>();

    public final VideoCleanBean getCleanBean(int buleansType) {
        VideoCleanBean cleanBean = beanCache.get(buleansType);
        if (cleanBean != null) {
            return cleanBean;
        }
        ArrayMap videoMaps = new ArrayMap();
        Log.d("VideoClean", "scanVideoDirMaps " + buleansType);
        ArrayMap videoDirMaps;
        if (buleansType != 17) {
            if (buleansType != 18) {
                videoDirMaps = CoroutineLauncher.getDyVideoDirs();
                videoDirMaps.putAll(CoroutineLauncher.getKsVideoDirs());
            } else {
                videoDirMaps = CoroutineLauncher.getKsVideoDirs();
            }
        } else {
            videoDirMaps = CoroutineLauncher.getDyVideoDirs();
        }

        if (!videoDirMaps.isEmpty()) {
            for (Map.Entry pkgEntry : (Set<Map.Entry>) videoDirMaps.entrySet()) {
                String pkgName = (String) pkgEntry.getKey();
                // Each entry maps a package name to relative directory paths; a package with no
                // paths is skipped.
                String[] dirs = (String[]) pkgEntry.getValue();
                if (dirs.length != 0) {
                    ArrayList videoList = new ArrayList<>();
                    for (String dir : dirs) {
                        // Each path is appended to the external storage root string, so dir /x
                        // under root /r gives /r/x.
                        CoroutineLauncher.collectVideos(new File(Environment.getExternalStorageDirectory().toString() + dir), pkgName, videoList);
                    }
                    // Only packages that yielded at least one video enter the map, so an empty
                    // scan gives an empty map.
                    if (videoList.size() > 0) {
                        videoMaps.put(pkgName, videoList);
                        Log.d("VideoClean", "putMaps " + pkgName + " valueList " + ((ArrayList) videoMaps.get(pkgName)));
                    }
                }
            }
        }
        VideoCleanBean result = CoroutineLauncher.buildBean(videoMaps, entryList);
        // Cached even when the map is empty.
        beanCache.put(buleansType, result);
        return result;
    }

    public final void markCleanTime(int type) {
        if (type != 17) {
            if (type != 18) {
                CoroutineLauncher.saveCleanTime("last_clean_video_time", System.currentTimeMillis());
            } else {
                CoroutineLauncher.saveCleanTime("ks_last_clean_video_time", System.currentTimeMillis());
            }
        } else {
            CoroutineLauncher.saveCleanTime("dy_last_clean_video_time", System.currentTimeMillis());
        }
    }

    static {
        // Created eagerly at class load, so instance is set before any static access.
        VideoCleanManager manager = new VideoCleanManager();
        instance = manager;
    }
}
