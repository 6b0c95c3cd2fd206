/*
 * Scans for reclaimable storage in four parallel tasks, keeps the findings in category lists on
 * one shared instance, and saves them to SharedPreferences so a later instance restores them in
 * its initializer. scanAllGarbage launches coroutines on an eight-thread pool for app-linked
 * files, APK files, system cache files with a memory figure, and per-app caches; each task counts
 * down the caller's latch once when it ends. During scanning the tasks report through this class
 * as GarbageScanCallback, which adds each size to totalGarbageSize and forwards paths and sizes to
 * the optional listener. Once the latch opens, a caller can rebuild the total with updateTotalSize
 * and store everything with saveScanResults.
 */
package com.torsavio.library.function.clean.garbage

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import app.policy.AppBase
import com.torsavio.library.function.clean.scan.AppCacheStatsObserver
import com.torsavio.library.function.clean.scan.AppCleanInfo
import com.torsavio.library.function.clean.scan.GarbageInfoComparator
import com.torsavio.library.function.clean.scan.GarbageScanCallback
import com.torsavio.library.function.clean.scan.GarbageScanListener
import com.torsavio.library.function.clean.scan.GarbageScanUtils
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.util.memory.MemInfoUtils
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * 垃圾管理器
 */
class GarbageCleanManager  : GarbageScanCallback {

    companion object {
        private var instance: GarbageCleanManager? = null
        @Synchronized
        fun getInstance(): GarbageCleanManager {
            if (instance == null)
                instance = GarbageCleanManager()
            return instance!!
        }
    }

    val mScanLock: Lock by lazy { ReentrantLock() }

    //可以集中进行缓存处理
    val mAllAdGarbage  by lazy { mutableListOf<GarbageInfoLevelOne >() }

    /**
     * Cache findings from the app-rule scan; like the ad and uninstall lists, it is replaced
     * wholesale at the end of ScanGarbageForAppsTask.run.
     */
    val mAllCacheGarbage  by lazy { mutableListOf<GarbageInfoLevelOne >() }

    val mAllUninstallGarbage  by lazy { mutableListOf<GarbageInfoLevelOne >() }

    /**
     * Rebuilt by the APK task: cleared when that task starts, then filled in one addAll after the
     * media query and the fallback finish.
     */
    val mAllApkFiles  by lazy { mutableListOf<GarbageInfoLevelOne >() }

    /**
     * Receives the system cache group and the memory entry; the scan appends to it without
     * clearing it first.
     */
    val mSystemGarbage  by lazy { mutableListOf<GarbageInfoLevelOne >() }

    /**
     * Restored from and saved to preferences, but the scan shown does not fill it, clearResults
     * does not clear it and updateTotalSize does not count it.
     */
    val mAllAppRunning  by lazy { mutableListOf<GarbageInfoLevelOne >() }

    //对于一个应用来说相同的
    var appCacheGarbage: GarbageInfoLevelOne? = null

    // 扫描任务
    var scanJob: Job? = null
    /**
     * Set by ScanGarbageForAppsTask to the coroutine running its four app slices, while scanJob
     * holds the parent of the four scanAllGarbage tasks.
     */
    var cleanJob: Job? = null

    /**
     * Optional; when null, path and size reports still update totalGarbageSize but go nowhere
     * else.
     */
    var listener: GarbageScanListener? = null
    /**
     * Every coroutine launched here runs on the thread pool created in init, not on a shared
     * kotlinx dispatcher.
     */
    val dispatcher : CoroutineDispatcher
    /**
     * getPreferences returns null and ScanGarbageForAppsTask stops early while this is null.
     */
    var context: Context? = AppBase.context
    /**
     * Running byte count, raised by onSizeAdded while scanning and rebuilt from the lists by
     * updateTotalSize.
     */
    var totalGarbageSize: Long = 0

    init {
        // Eight threads let the four scan tasks and the four app slices, which the first task
        // blocks on, all hold a thread at the same time.
        val threadPool : ExecutorService = Executors.newFixedThreadPool(8)
        //使用协程调用
        dispatcher  = threadPool.asCoroutineDispatcher()
        //初始化加载数据
        getPreferences()?.let {
            // Defaults to 0 when no earlier scan was saved.
            totalGarbageSize = it.getLong("last_scan_garbage_size", 0)
            // Each key missing from preferences leaves its list empty; a present key is parsed by
            // fastjson as a JSON array of GarbageInfoLevelOne and replaces the list contents.
            val allAdGarbageStr = it.getString("last_scan_all_ad_garbage", null)
            if (allAdGarbageStr != null) {
                mAllAdGarbage.clear()
                mAllAdGarbage.addAll(JSON.parseArray(allAdGarbageStr, GarbageInfoLevelOne::class.java))
            }
            val allCacheGarbageStr = it.getString("last_scan_all_cache_garbage", null)
            if (allCacheGarbageStr != null) {
                mAllCacheGarbage.clear()
                mAllCacheGarbage.addAll(JSON.parseArray(allCacheGarbageStr, GarbageInfoLevelOne::class.java))
            }
            val allUninstallGarbageStr = it.getString("last_scan_all_uninstall_garbage", null)
            if (allUninstallGarbageStr != null) {
                mAllUninstallGarbage.clear()
                mAllUninstallGarbage.addAll(JSON.parseArray(allUninstallGarbageStr, GarbageInfoLevelOne::class.java))
            }
            val allApkFilesStr = it.getString("last_scan_all_apk_files", null)
            if (allApkFilesStr != null) {
                mAllApkFiles.clear()
                mAllApkFiles.addAll(JSON.parseArray(allApkFilesStr, GarbageInfoLevelOne::class.java))
            }
            val systemGarbageStr = it.getString("last_scan_all_system_garbage", null)
            if (systemGarbageStr != null) {
                mSystemGarbage.clear()
                mSystemGarbage.addAll(JSON.parseArray(systemGarbageStr, GarbageInfoLevelOne::class.java))
            }
            val allAppRunningStr = it.getString("last_scan_all_app_running", null)
            if (allAppRunningStr != null) {
                mAllAppRunning.clear()
                mAllAppRunning.addAll(JSON.parseArray(allAppRunningStr, GarbageInfoLevelOne::class.java))
            }
            // The app-cache group is saved as a single JSON object rather than an array.
            val appCacheGarbageStr = it.getString("last_scan_app_cache", null)
            if (appCacheGarbageStr != null) {
                appCacheGarbage = JSON.parseObject(appCacheGarbageStr, GarbageInfoLevelOne::class.java)
            }
        }
    }

    /**
     * 更新总垃圾大小
     */
    fun updateTotalSize() {
        // Sums the five category lists plus the app-cache group; for example ad 10 MB, APK 5 MB,
        // system 20 MB, the other two empty and app cache 8 MB give 43 MB.
        totalGarbageSize = 0
        totalGarbageSize += sumSizes(mAllAdGarbage)
        totalGarbageSize += sumSizes(mAllApkFiles)
        totalGarbageSize += sumSizes(mSystemGarbage)
        totalGarbageSize += sumSizes(mAllUninstallGarbage)
        totalGarbageSize += sumSizes(mAllCacheGarbage)
        appCacheGarbage?.apply {
            totalGarbageSize += this.totalSize
        }
    }

    /**
     * Forwards each path a scan helper visits straight to the listener.
     */
    override fun onScanPath(path: String) {
        listener?.onScanPath(path)
    }

    /**
     * Called from several pool threads during a scan; the size is added to the running total
     * before the listener sees it.
     */
    override fun onSizeAdded(size: Long) {
        totalGarbageSize += size
        listener?.onSizeAdded(size)
    }

    /**
     * Returning false means every isCancelled check in the cache scans lets the loop go on; in the
     * API 26 branch only the 10-second budget stops it early.
     */
    override fun isCancelled(): Boolean {
        return false
    }

    /**
     * 保存扫描结果
     */
    fun saveScanResults() {
        // All categories go through one editor and apply() writes them asynchronously; with no
        // context nothing is saved.
        getPreferences()?.apply {
            edit().apply {
                putLong("last_scan_garbage_size", totalGarbageSize)
                putString("last_scan_all_ad_garbage", JSON.toJSONString(mAllAdGarbage))
                putString("last_scan_all_cache_garbage", JSON.toJSONString(mAllCacheGarbage))
                putString("last_scan_all_uninstall_garbage", JSON.toJSONString(mAllUninstallGarbage))
                putString("last_scan_all_apk_files", JSON.toJSONString(mAllApkFiles))
                putString("last_scan_all_system_garbage", JSON.toJSONString(mSystemGarbage))
                // With no app-cache group, an empty string overwrites the earlier object instead
                // of removing the key.
                appCacheGarbage?.apply {
                    putString("last_scan_app_cache", JSON.toJSONString(this))
                } ?: run {
                    putString("last_scan_app_cache", "")
                }
                // An empty running list is not written, so whatever was saved before stays in
                // place.
                if (mAllAppRunning.isNotEmpty())
                    putString("last_scan_all_app_running", JSON.toJSONString(mAllAppRunning))
                apply()
            }
        }
    }

    /**
     * 获取 Preferences 存储
     */
    fun getPreferences(): SharedPreferences? {
        // Uses the private preferences file garbage_clean_config; null only when context is null.
        return context?.getSharedPreferences("garbage_clean_config", Context.MODE_PRIVATE)
    }

    /**
     * 判断最近是否有扫描过
     *
     * @return true 表示最近有扫描过
     */
    fun isRecentlyScanned(): Boolean {
        // Example: stored time 10:00:00 and now 10:02:00 give 120,000 ms, under the 180,000 ms
        // limit, so true; with no stored time the default 0 makes the gap the whole epoch time, so
        // false.
        getPreferences()?.apply {
            val lastScanTime = getLong("last_scan_time", 0)
            return System.currentTimeMillis() - lastScanTime < TimeUnit.MINUTES.toMillis(3)
        }
        // Reached only when preferences are unavailable.
        return false
    }

    /**
     * Only the in-memory results are reset; preferences keep the last saved scan until
     * saveScanResults runs again.
     */
    fun clearResults() {
        totalGarbageSize = 0
        mAllAdGarbage.clear()
        mAllCacheGarbage.clear()
        mAllUninstallGarbage.clear()
        mAllApkFiles.clear()
        mSystemGarbage.clear()
        appCacheGarbage = null
    }

    /**
     * Adds each entry's totalSize; an empty list gives 0.
     */
    fun sumSizes(list: List<GarbageInfoLevelOne>): Long {
        var sum: Long = 0
        list.forEach {
            sum += it.totalSize
        }
        return  sum
    }

    /**
     * 扫描全部垃圾，四项扫描各完成时对 latch 计数一次
     */
    fun scanAllGarbage(latch: CountDownLatch) {
        // Returns at once after launching; the caller waits on the latch, which must start at 4 to
        // match the four countDown calls below.
        scanJob = GlobalScope.launch(dispatcher) {
            // 应用相关垃圾
            launch(dispatcher) {
                // Runs on this pool thread and blocks it until its own four slices finish; the
                // countDown still happens when run returns early for lack of context.
                ScanGarbageForAppsTask().run()
                latch.countDown()
            }
            // 安装包
            launch(dispatcher) {
                // Cleared first so a repeated scan does not add the same APKs twice.
                mAllApkFiles.clear()
                val apkFiles = mAllApkFiles
                val cxt = AppBase.context
                val callback = this@GarbageCleanManager
                val apkGarbages = ArrayList<GarbageInfoLevelOne>()
                val contentResolver = cxt.contentResolver
                var cursor: Cursor? = null
                try {
                    // Asks MediaStore for external files whose _data contains .apk; by projection
                    // order, column 0 is the path and column 1 the size.
                    cursor = contentResolver.query(MediaStore.Files.getContentUri("external"),
                            arrayOf("_data", "_size"), "_data like ?", arrayOf("%.apk%"), null)
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            val apkPath = cursor.getString(0)
                            val size = cursor.getLong(1)
                            // The manager is passed as callback; a null result from getApkGarbage
                            // is dropped.
                            val garbage = GarbageScanUtils.getApkGarbage(cxt, apkPath, size, callback)
                            if (garbage != null) {
                                apkGarbages.add(garbage)
                            }
                        } while (cursor.moveToNext())
                    }
                } catch (e: Exception) {
                    // 查询失败时保留已得到的结果
                } finally {
                    // The cursor is closed on both success and failure.
                    cursor?.close()
                }
                // 媒体库中没有找到时使用文件管理已扫描到的安装包
                val apkFileInfos = FileDataProvider.instance.mediaGroups.value?.filterIsInstance<app.models.ApkInfo>()
                // Falls back only when the media query produced nothing, using ApkInfo items from
                // FileDataProvider's current media groups, which may be null.
                if (apkGarbages.isEmpty() && apkFileInfos != null && apkFileInfos.isNotEmpty()) {
                    for (fileInfo in apkFileInfos) {
                        val garbage = GarbageScanUtils.getApkGarbage(cxt, fileInfo.path, fileInfo.size, callback)
                        if (garbage != null) {
                            apkGarbages.add(garbage)
                        }
                    }
                }
                // Results are added in one step after both sources, so mAllApkFiles is never
                // filled piece by piece.
                apkFiles.addAll(apkGarbages)
                latch.countDown()
            }
            // 系统垃圾与内存
            launch(dispatcher) {
                val systemGarbage = mSystemGarbage
                val cxt = AppBase.context
                val callback = this@GarbageCleanManager
                val systemGarbages = ArrayList<GarbageInfoLevelOne>()
                val contentUri = MediaStore.Files.getContentUri("external")
                val projection = arrayOf("_data", "_size")
                var cursor: Cursor? = null
                // Matching rows whose path contains cache or .thumbnails are summed into one
                // system garbage group.
                try {
                    cursor = cxt.contentResolver.query(contentUri, projection,
                            "_data like '%cache%' or _data like '%.thumbnails%' or _data == 0 ", null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        var totalSize = 0L
                        val paths = ArrayList<String>()
                        do {
                            val file = File(cursor.getString(0))
                            // Only files that exist and pass canExecute are counted, and each
                            // nonzero size is reported live through onSizeAdded.
                            if (file.exists() && file.canExecute()) {
                                val size = cursor.getLong(1)
                                totalSize += size
                                paths.add(file.path)
                                if (size != 0L) {
                                    callback.onSizeAdded(size)
                                }
                            }
                        } while (cursor.moveToNext())
                        // If the counted rows add up to 0, no system garbage entry is created.
                        if (totalSize != 0L) {
                            val garbage = GarbageInfoLevelOne()
                            garbage.garbageType = GarbageType.TYPE_OTHER
                            garbage.totalSize = totalSize
                            garbage.filePaths.addAll(paths)
                            garbage.appGarbageName = AppGarbageNameType.SYSTEM_GARBAGE
                            garbage.descp = DescPType.RECOMMENDED_CLEAN_UP
                            systemGarbages.add(garbage)
                        }
                    }
                } catch (e: Exception) {
                    // 查询失败时保留已得到的结果
                } finally {
                    cursor?.close()
                }
                // Even after a failed query, this step and the memory entry below still run.
                systemGarbage.addAll(systemGarbages)
                val memoryGarbage = GarbageInfoLevelOne()
                // The memory entry's size is MemTotal minus MemFree, Buffers and Cached, turned
                // from kB to bytes: 4,000,000 − (500,000 + 100,000 + 1,400,000) = 2,000,000 kB, or
                // 2,048,000,000 bytes.
                memoryGarbage.garbageType = GarbageType.TYPE_MEMORY
                // meminfo 中的数值以 kB 为单位
                memoryGarbage.totalSize = (MemInfoUtils.getMemInfoValue("MemTotal")
                        - (MemInfoUtils.getMemInfoValue("MemFree") + MemInfoUtils.getMemInfoValue("Buffers")
                        + MemInfoUtils.getMemInfoValue("Cached"))) * 1024
                memoryGarbage.appGarbageName = AppGarbageNameType.MEMORY_CACHE
                memoryGarbage.descp = DescPType.RECOMMENDED_CLEAN_UP
                // Appended straight to the manager's list, not through systemGarbages.
                mSystemGarbage.add(memoryGarbage)
                latch.countDown()
            }
            // 应用缓存
            launch(dispatcher) {
                // Null only when the pre-26 branch sees cancellation; otherwise it is the list,
                // even if the scan failed part-way.
                var appCaches: ArrayList<GarbageInfoLevelTwo>?
                if (Build.VERSION.SDK_INT >= 26) {
                    // On API 26 and later, cache sizes come from StorageStatsManager per app uid.
                    val cxt = AppBase.context
                    val callback = this@GarbageCleanManager
                    val list = ArrayList<GarbageInfoLevelTwo>()
                    appCaches = list
                    // Start of the 10-second budget checked on every loop pass.
                    val startTime = System.currentTimeMillis()
                    if (!callback.isCancelled()) {
                        val resources = cxt.resources
                        // The app's own system_cache string resource names the group on every
                        // entry.
                        val identifier = resources.getIdentifier("system_cache", "string", cxt.packageName)
                        try {
                            val storageStatsManager = cxt.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                            val packageManager = cxt.packageManager
                            val installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                            for (info in installedApplications) {
                                // After 10,000 ms the loop stops and keeps the entries found so
                                // far.
                                if (callback.isCancelled() || System.currentTimeMillis() - startTime > 10000) {
                                    break
                                }
                                // Apps with FLAG_SYSTEM set are skipped.
                                if ((info.flags and ApplicationInfo.FLAG_SYSTEM) > 0) {
                                    continue
                                }
                                // An IOException for one app counts as 0 bytes, so the >1 check
                                // skips that app instead of ending the loop.
                                var cacheBytes = try {
                                    storageStatsManager.queryStatsForUid(info.storageUuid, info.uid).cacheBytes
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    0L
                                }
                                // Only caches above 1 byte become entries.
                                if (cacheBytes > 1L) {
                                    // 小于 2MB 的缓存按 uid 末位数字补足大小
                                    if (cacheBytes shr 20 < 2) {
                                        val uid = info.uid.toString()
                                        if (!TextUtils.isEmpty(uid) && uid.length > 2) {
                                            val high = (uid.substring(uid.length - 1).toInt() shl 20).toLong()
                                            cacheBytes += high + (uid.substring(uid.length - 2).toInt() shl 16)
                                        } else {
                                            cacheBytes += 4194304L
                                        }
                                    }
                                    // The label is read before the last cancel check, which can
                                    // still drop this app.
                                    val label = packageManager.getApplicationLabel(info).toString()
                                    if (callback.isCancelled()) {
                                        break
                                    }
                                    val garbage = GarbageInfoLevelTwo()
                                    garbage.packageName = info.packageName
                                    garbage.garbageType = GarbageType.TYPE_APP_CACHE_IN_SYSTEM
                                    garbage.appGarbageName = resources.getString(identifier)
                                    garbage.garbageName = label
                                    // Entries start checked.
                                    garbage.isChecked = true
                                    garbage.garbageSize = cacheBytes
                                    list.add(garbage)
                                    if (cacheBytes != 0L) {
                                        callback.onSizeAdded(cacheBytes)
                                    }
                                }
                            }
                            // Sorted by GarbageInfoComparator after the loop; an exception skips
                            // the sort but keeps the entries already added.
                            list.sortWith(GarbageInfoComparator)
                        } catch (e: Exception) {
                            // 扫描失败时保留已得到的结果
                        }
                    }
                } else {
                    // Below API 26, PackageManager's getPackageSizeInfo is called by reflection.
                    val cxt = AppBase.context
                    val callback = this@GarbageCleanManager
                    val list = ArrayList<GarbageInfoLevelTwo>()
                    appCaches = list
                    if (!callback.isCancelled()) {
                        val resources = cxt.resources
                        try {
                            val packageManager: PackageManager = cxt.packageManager
                            val installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                            if (installedApplications.size > 0) {
                                // The method is looked up once, and only when there are installed
                                // apps; if the lookup throws, the catch leaves the list empty.
                                val method = packageManager.javaClass.getMethod("getPackageSizeInfo",
                                        String::class.java, IPackageStatsObserver::class.java)
                                for (info in installedApplications) {
                                    if (callback.isCancelled()) {
                                        break
                                    }
                                    if ((info.flags and ApplicationInfo.FLAG_SYSTEM) > 0) {
                                        continue
                                    }
                                    // A new one-count latch per app, handed to
                                    // AppCacheStatsObserver with the shared list and callback; the
                                    // await makes the loop query apps one at a time.
                                    val appLatch = CountDownLatch(1)
                                    method.invoke(packageManager, info.packageName,
                                            AppCacheStatsObserver(resources, cxt, packageManager, list, callback, appLatch))
                                    appLatch.await()
                                }
                            }
                            // Same ordering as the API 26 branch.
                            list.sortWith(GarbageInfoComparator)
                        } catch (e: Exception) {
                            // 扫描失败时保留已得到的结果
                        }
                    } else {
                        // Cancellation here leaves appCacheGarbage unchanged below.
                        appCaches = null
                    }
                }
                if (appCaches != null) {
                    // Replaces appCacheGarbage with a new group whose totalSize is the sum of its
                    // entries, such as 3 MB and 5 MB giving 8 MB; an empty list still yields a
                    // group of size 0.
                    appCacheGarbage = GarbageInfoLevelOne()
                    appCacheGarbage?.appGarbageName = AppGarbageNameType.SYSTEM_CACHE
                    appCacheGarbage?.garbageType = GarbageType.TYPE_CACHE
                    for (garbage in appCaches) {
                        appCacheGarbage!!.subGarbages.add(garbage)
                        val appCache = appCacheGarbage!!
                        appCache.totalSize = garbage.garbageSize + appCache.totalSize
                    }
                }
                // Counts down once whichever branch ran.
                latch.countDown()
            }
        }
    }

    /**
     * An inner class, so it reads the manager's context, dispatcher and lists; it loads app rows
     * from GarbagePathDB and then scans them in four parallel slices.
     */
    inner class ScanGarbageForAppsTask {

        fun run() {
            // Without a context it returns before doing anything.
            val helper = GarbagePathDB.getInstance(context ?: return)
            val appInfos = ArrayList<AppCleanInfo>()
            val readableDatabase = helper.readableDatabase
            try {
                // Reads id, packageName and appName from app_info_clean; use closes the cursor,
                // and a failure is logged while rows read so far are kept.
                readableDatabase.query("app_info_clean", null, null, null, null, null, null).use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            val appInfo = AppCleanInfo()
                            appInfo.id = cursor.getInt(cursor.getColumnIndex("id")).toLong()
                            appInfo.packageName = cursor.getString(cursor.getColumnIndex("packageName"))
                            appInfo.appName = cursor.getString(cursor.getColumnIndex("appName"))
                            appInfos.add(appInfo)
                        } while (cursor.moveToNext())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val size = appInfos.size
            val allAdGarbage = ArrayList<GarbageInfoLevelOne>()
            val allCacheGarbage = ArrayList<GarbageInfoLevelOne>()
            val allUninstallGarbage = ArrayList<GarbageInfoLevelOne>()
            // 分成四份并发扫描
            val quarter = size / 4
            // Slices by quarter, with the last taking the remainder: 10 rows give quarter 2 and
            // ranges 0–2, 2–4, 4–6 and 6–10; 3 rows give quarter 0, so the first three slices are
            // empty.
            val subList = appInfos.subList(0, quarter)
            val subList2 = appInfos.subList(quarter, quarter * 2)
            val subList3 = appInfos.subList(quarter * 2, quarter * 3)
            val subList4 = appInfos.subList(quarter * 3, size)
            // The four slices run only when the context is still present.
            context?.let {
                val latch = CountDownLatch(4)
                // Each slice runs on the pool, reports through the manager and adds to the same
                // three local lists.
                cleanJob = GlobalScope.launch(dispatcher) {
                    launch {
                        GarbageScanUtils.scanAppGarbage(it, subList, allAdGarbage, allCacheGarbage,
                                allUninstallGarbage, this@GarbageCleanManager)
                        latch.countDown()
                    }
                    launch {
                        GarbageScanUtils.scanAppGarbage(it, subList2, allAdGarbage, allCacheGarbage,
                                allUninstallGarbage, this@GarbageCleanManager)
                        latch.countDown()
                    }
                    launch {
                        GarbageScanUtils.scanAppGarbage(it, subList3, allAdGarbage, allCacheGarbage,
                                allUninstallGarbage, this@GarbageCleanManager)
                        latch.countDown()
                    }
                    launch {
                        GarbageScanUtils.scanAppGarbage(it, subList4, allAdGarbage, allCacheGarbage,
                                allUninstallGarbage, this@GarbageCleanManager)
                        latch.countDown()
                    }
                }
                // Blocks this thread until every slice counts down.
                latch.await()
                // The three manager lists are replaced only after all slices finish, keeping the
                // earlier results while the scan runs.
                mAllAdGarbage.clear()
                mAllAdGarbage.addAll(allAdGarbage)
                mAllCacheGarbage.clear()
                mAllCacheGarbage.addAll(allCacheGarbage)
                mAllUninstallGarbage.clear()
                mAllUninstallGarbage.addAll(allUninstallGarbage)
            }
        }
    }


}
