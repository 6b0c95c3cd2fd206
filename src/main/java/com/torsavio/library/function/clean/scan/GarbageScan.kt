/*
 * Finds junk for the cleaner and turns it into GarbageInfoLevelOne and GarbageInfoLevelTwo
 * entries. AppCacheStatsObserver receives one app's cache sizes from the package stats callback
 * and counts down a shared latch, so a caller can wait for all apps. GarbageScanUtils checks APK
 * files, and checks each listed app's Android/data folder for cache, ad folders and leftovers from
 * uninstalled apps. Found items are reported through the callback's onScanPath and onSizeAdded,
 * and scanAppGarbage stops early once isCancelled returns true.
 */
package com.torsavio.library.function.clean.scan

import android.content.Context
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.content.res.Resources
import android.os.Environment
import com.torsavio.library.function.clean.garbage.AppGarbageNameType
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelTwo
import com.torsavio.library.function.clean.garbage.GarbageType
import java.io.File
import java.util.concurrent.CountDownLatch

class AppCleanInfo {
    var id = 0L
    var packageName: String? = null
    var appName: String? = null
}

/**
 * A progress sink: onScanPath receives each path that is checked, and onSizeAdded receives each
 * byte amount that is found.
 */
interface GarbageScanListener {
    fun onScanPath(path: String)
    fun onSizeAdded(size: Long)
}

interface GarbageScanCallback : GarbageScanListener {
    fun isCancelled(): Boolean
}

/** Largest first. */
object GarbageInfoComparator : Comparator<GarbageInfoLevelTwo> {
    /**
     * Comparing b against a puts larger sizes first, so 500 sorts before 200.
     */
    override fun compare(a: GarbageInfoLevelTwo, b: GarbageInfoLevelTwo) = b.garbageSize.compareTo(a.garbageSize)
}

/** Receives one app's sizes from the hidden getPackageSizeInfo call. */
class AppCacheStatsObserver(
    private val res: Resources, private val ctx: Context, private val pm: PackageManager,
    private val list: MutableList<GarbageInfoLevelTwo>, private val cb: GarbageScanCallback, private val latch: CountDownLatch
) : IPackageStatsObserver.Stub() {
    override fun onGetStatsCompleted(stats: PackageStats?, succeeded: Boolean) {
        // Internal and external cache are added together, and null stats count as 0.
        val size = (stats?.cacheSize ?: 0L) + (stats?.externalCacheSize ?: 0L)
        if (succeeded && stats != null && size > 0) {
            list.add(GarbageInfoLevelTwo().apply {
                packageName = stats.packageName
                garbageType = GarbageType.TYPE_APP_CACHE_IN_SYSTEM
                // The string is resolved by name in the app's own package, and a missing
                // "system_cache" resource throws here.
                appGarbageName = res.getString(res.getIdentifier("system_cache", "string", ctx.packageName))
                // Falls back to the package name when the application label cannot be read.
                garbageName = try { pm.getApplicationLabel(pm.getApplicationInfo(stats.packageName, 0)).toString() } catch (e: Exception) { stats.packageName }
                isChecked = true
                garbageSize = size
            })
            cb.onSizeAdded(size)
        }
        // Counted down on every call, including failures and empty caches, so each app releases
        // the waiting caller exactly once.
        latch.countDown()
    }
}

object GarbageScanUtils {
    /** Folder names under an app's Android/data/<pkg>/files that hold ads. */
    private val AD_DIRS = listOf("ad", "ads", "splash", "adcache")

    /**
     * The total bytes of all regular files under the folder; a plain file gives its own length.
     */
    private fun sizeOf(file: File) = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /** An APK file entry, titled by its archive label; null if the file is gone. */
    @JvmStatic
    fun getApkGarbage(ctx: Context, path: String, size: Long, cb: GarbageScanCallback): GarbageInfoLevelOne? {
        val file = File(path)
        // Anything that is not a file, or whose name does not end in .apk (case ignored), returns
        // null before any callback fires.
        if (!file.isFile || !path.endsWith(".apk", true)) return null
        cb.onScanPath(path)
        // Reports the size the caller passed in; the file's own length is not read.
        cb.onSizeAdded(size)
        return GarbageInfoLevelOne().apply {
            garbageType = GarbageType.TYPE_APK
            appGarbageName = AppGarbageNameType.APK_FILE
            extName = path
            totalSize = size
            filePaths.add(path)
        }
    }

    /**
     * For each listed app: installed ones give their cache folder and ad folders, missing ones
     * whose Android/data folder is still there give that folder as an uninstall leftover.
     */
    @JvmStatic
    fun scanAppGarbage(
        ctx: Context, apps: List<AppCleanInfo>, ad: MutableList<GarbageInfoLevelOne>,
        cache: MutableList<GarbageInfoLevelOne>, uninstall: MutableList<GarbageInfoLevelOne>, cb: GarbageScanCallback
    ) {
        val root = File(Environment.getExternalStorageDirectory(), "Android/data")
        for (app in apps) {
            // Checked once per app, so a cancel takes effect before the next app but not partway
            // through one.
            if (cb.isCancelled()) return
            val pkg = app.packageName ?: continue
            val base = File(root, pkg)
            // Apps with no Android/data folder are skipped, whether or not they are installed.
            if (!base.isDirectory) continue
            // getPackageInfo throws for a package that is not installed, so the exception marks
            // the app as uninstalled.
            val installed = try { ctx.packageManager.getPackageInfo(pkg, 0); true } catch (e: Exception) { false }
            if (installed) {
                add(cache, File(base, "cache"), AppGarbageNameType.EXT_NAME, GarbageType.TYPE_CACHE, app, cb)
                // Each ad folder name is tried under files, and folders that are missing are
                // skipped inside add.
                AD_DIRS.forEach { add(ad, File(base, "files/$it"), AppGarbageNameType.AD_GARBAGE, GarbageType.TYPE_AD, app, cb) }
            } else {
                // The whole package folder counts as a leftover.
                add(uninstall, base, AppGarbageNameType.EXT_NAME, GarbageType.TYPE_UNINSTALL, app, cb)
            }
        }
    }

    private fun add(list: MutableList<GarbageInfoLevelOne>, dir: File, name: AppGarbageNameType, type: Int, app: AppCleanInfo, cb: GarbageScanCallback) {
        if (!dir.isDirectory) return
        cb.onScanPath(dir.path)
        val size = sizeOf(dir)
        // An empty folder is still reported as scanned, but it produces no entry and adds no size.
        if (size == 0L) return
        cb.onSizeAdded(size)
        val info = GarbageInfoLevelOne().apply {
            garbageType = type
            appGarbageName = name
            appPackageName = app.packageName
            extName = app.appName
            totalSize = size
            filePaths.add(dir.path)
        }
        // The lock on the list lets scans running on several threads add to one shared list.
        synchronized(list) { list.add(info) }
    }
}
