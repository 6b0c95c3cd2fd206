/*
 * Helpers for short-video cleaning. They list each app's cache folders, walk a folder to collect
 * its non-empty files as video records, and group those records per package into a bean with
 * totals. They also store a clean time in the cleaner's preference file.
 */
package app.common.utils

import android.util.ArrayMap
import app.clean.data.CleanSpPrefs
import app.video.clean.model.MobileShortVideoInfo
import app.video.clean.model.VideoCleanBean
import app.video.clean.model.VideoEntry
import java.io.File

/** Short-video helpers: each app's cache folders (under external storage), collecting and grouping. */
object CoroutineLauncher {
    const val DY_PKG = "com.ss.android.ugc.aweme"
    const val KS_PKG = "com.smile.gifmaker"
    /**
     * An unknown package falls back to its package name as its label.
     */
    private val labels = mapOf(DY_PKG to "Douyin", KS_PKG to "Kuaishou")

    @JvmStatic
    fun getDyVideoDirs() = ArrayMap<String, Array<String>>().apply {
        // The paths start at "/Android/data", so callers must prefix the storage root.
        put(DY_PKG, arrayOf("/Android/data/$DY_PKG/cache/video", "/Android/data/$DY_PKG/cache/cache"))
    }

    @JvmStatic
    fun getKsVideoDirs() = ArrayMap<String, Array<String>>().apply {
        put(KS_PKG, arrayOf("/Android/data/$KS_PKG/cache/.media_cache", "/Android/data/$KS_PKG/cache/video"))
    }

    @JvmStatic
    fun collectVideos(dir: File, pkg: String, list: ArrayList<MobileShortVideoInfo>) {
        // Walks the whole tree, subfolders included, and keeps only files larger than 0 bytes.
        dir.walkTopDown().filter { it.isFile && it.length() > 0 }.forEach {
            list.add(MobileShortVideoInfo(dir.path, pkg, labels[pkg] ?: pkg, false, it.length(), it.name, it.lastModified(), it.path, 1, 0))
        }
    }

    /**
     * Appends one entry per package to entryList, in map order, and sums sizes and counts. For
     * example, videos of 10 and 20 bytes give an entry of 30, a total of 30 and a count of 2.
     */
    @JvmStatic
    fun buildBean(map: ArrayMap<String, ArrayList<MobileShortVideoInfo>>, entryList: ArrayList<VideoEntry>): VideoCleanBean {
        var total = 0L
        var num = 0
        for ((pkg, videos) in map) {
            val size = videos.sumOf { it.size }
            total += size
            num += videos.size
            entryList.add(VideoEntry(pkg, labels[pkg] ?: pkg, null, size, false, false, videos, 0))
        }
        return VideoCleanBean(total, num, map)
    }

    /**
     * Writes to the "clean_sp" file, not to the default preferences.
     */
    @JvmStatic
    fun saveCleanTime(key: String, time: Long) = CleanSpPrefs.putLong(key, time)
}
