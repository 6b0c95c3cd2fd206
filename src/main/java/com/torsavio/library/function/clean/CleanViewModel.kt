/*
 * Drives a junk-scan screen. loadGroups seeds five fixed category groups. loadExpandData runs or
 * reuses a scan through the GarbageCleanManager singleton, then builds one child list per group
 * with collectChildItems and toCleanItems, and publishes sizes through LiveData. toggleItem flips
 * one child's check and moves the group and overall selected sizes by that child's size.
 * cleanAllSelected deletes the checked children while counting cleanedSize down. Group sizes are
 * only filled in if loadGroups has already run when the scan finishes, because the fill needs
 * groups.value to hold as many entries as childItems.
 */
package com.torsavio.library.function.clean

import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.text.format.DateUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.seldavel.server.ctsnet.R
import com.torsavio.library.function.clean.garbage.CleanItemType
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne

import app.policy.AppBase
import core.common.base.feature.clean.model.CleanChildBean
import core.common.base.feature.clean.model.CleanGroup
import com.torsavio.library.function.clean.scan.GarbageScanListener
import core.common.base.feature.clean.model.CoroutineLauncher

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleanViewModel : ViewModel() {
    
    // 数据
    @JvmField val groups = MutableLiveData<List<CleanGroup>>()
    /**
     * The outer index is the group position, in the order loadGroups creates the groups: cache,
     * ad, uninstall residue, install package, other.
     */
    @JvmField val childItems = MutableLiveData<List<List<CleanChildBean>>>() // groupPos -> list
    /**
     * Starts at 0, unlike the other fields, which start null until the first post.
     */
    @JvmField val totalSize = MutableLiveData(0L)
    @JvmField val selectedSize = MutableLiveData<Long>()
    @JvmField val currentPath = MutableLiveData<String>()
    @JvmField val cleanedSize = MutableLiveData<Long>()
    @JvmField val cleanFinished = MutableLiveData<Boolean>()
    
    // 协程任务
    var loadJob: Job? = null
    /**
     * An eight-thread pool owned by this ViewModel; onCleared closes it.
     */
    var dispatcher: CoroutineDispatcher = Executors.newFixedThreadPool(8).asCoroutineDispatcher()
    
    /**
     * Every child is created checked. Types 0 and 1 get fixed drawables. Any other type tries to
     * load the owning app's icon, passing resource id 0 with the loaded Drawable. It falls back to
     * ic_file when the package name is empty, there is no PackageManager, or the package is not
     * installed (NameNotFoundException). An empty input gives an empty list.
     */
    fun toCleanItems(list: List<GarbageInfoLevelOne>, type: Int): List<CleanChildBean> {
        val context = AppBase.getContext()
        context.resources
        val pm: PackageManager? = context.packageManager
        val items = ArrayList<CleanChildBean>()
        if (!list.isEmpty()) {
            for (group in list) {
                var cb: CleanChildBean
                if (type == 0) {
                    cb = CleanChildBean(R.drawable.ic_file, group.appGarbageName, true, null, group)
                } else if (type == 1) {
                    cb = CleanChildBean(R.drawable.ic_ad, group.appGarbageName, true, null, group)
                } else if (TextUtils.isEmpty(group.appPackageName) || pm == null) {
                    cb = CleanChildBean(R.drawable.ic_file, group.appGarbageName, true, null, group)
                } else {
                    try {
                        val packageName: String = group.appPackageName!!
                        val packageInfo: ApplicationInfo = pm.getApplicationInfo(packageName, 0)
                        val icon: Drawable = packageInfo.loadIcon(pm)
                        cb = CleanChildBean(0, group.appGarbageName, true, icon, group)
                    } catch (e: PackageManager.NameNotFoundException) {
                        cb = CleanChildBean(R.drawable.ic_file, group.appGarbageName, true, null, group)
                    }
                }
                items.add(cb)
            }
        }
        return items
    }
    
    /**
     * Builds the groups only on the first call; later calls return the same LiveData untouched.
     * The order here must stay aligned with collectChildItems, since the two lists are matched by
     * index.
     */
    fun loadGroups(): LiveData<List<CleanGroup>> {
        if (groups.value == null) {
            val list = ArrayList<CleanGroup>()
            val cache = CleanGroup().apply { this.type = CleanItemType.CACHE_GARBAGE }
            list.add(cache)
            val ad = CleanGroup().apply { this.type = CleanItemType.AD_GARBAGE }
            list.add(ad)
            val residual = CleanGroup().apply { this.type = CleanItemType.UNLOAD_RESIDUE }
            list.add(residual)
            val invalid = CleanGroup().apply { this.type = CleanItemType.INSTALL_PACKAGE }
            list.add(invalid)
            val other = CleanGroup().apply { this.type = CleanItemType.OTHER_GARBAGE }
            list.add(other)
            groups.value = list
        }
        return groups
    }
    
    /**
     * Returns five lists in the same order as loadGroups. Cache and uninstall residue use type 2,
     * so they get app icons; ads use type 1; APKs and system garbage use type 0. The app cache
     * entry, when present, is appended to the cache list.
     */
    fun collectChildItems(): List<List<CleanChildBean>> {
        val mGarbageCleanManager: GarbageCleanManager = GarbageCleanManager.getInstance()
        val childItems = ArrayList<List<CleanChildBean>>()
        val allCacheGarbage = mGarbageCleanManager.mAllCacheGarbage.toMutableList()
        val appCacheGarbage = mGarbageCleanManager.appCacheGarbage
        if (appCacheGarbage != null) {
            allCacheGarbage.add(appCacheGarbage)
        }
        childItems.add(this.toCleanItems(allCacheGarbage, 2))
        childItems.add(this.toCleanItems(mGarbageCleanManager.mAllAdGarbage.toMutableList(), 1))
        childItems.add(this.toCleanItems(mGarbageCleanManager.mAllUninstallGarbage.toMutableList(), 2))
        childItems.add(this.toCleanItems(mGarbageCleanManager.mAllApkFiles.toMutableList(), 0))
        childItems.add(this.toCleanItems(mGarbageCleanManager.mSystemGarbage.toMutableList(), 0))
        return childItems
    }
    
    // 开始扫描或刷新
    fun loadExpandData() {
        // The job is kept in loadJob. The blocking work below runs on the pooled dispatcher, not
        // the main thread.
        loadJob = GlobalScope.launch(dispatcher) {
            val garbageCleanManager: GarbageCleanManager = GarbageCleanManager.getInstance()
            
            // 使用同步块确保互斥
            kotlin.synchronized(garbageCleanManager) {
                try {
                    if (!garbageCleanManager.mScanLock.tryLock()) {
                        garbageCleanManager.mScanLock.lock()
                    } else if (!garbageCleanManager.isRecentlyScanned()) {
                        garbageCleanManager.clearResults()
                        // 等待四项扫描全部完成
                        val latch = CountDownLatch(4)
                        
                        garbageCleanManager.cleanJob = GlobalScope.launch(garbageCleanManager.dispatcher) {
                            garbageCleanManager.scanAllGarbage(latch)
                        }
                        
                        latch.await()
                        // The total, the saved results and the scan timestamp are written only
                        // after all four scans have finished.
                        garbageCleanManager.updateTotalSize()
                        garbageCleanManager.saveScanResults()
                        garbageCleanManager.getPreferences()?.edit()?.putLong("last_scan_time", System.currentTimeMillis())?.apply()
                    }
                } catch (e: Exception) {
                } finally {
                    garbageCleanManager.mScanLock.unlock()
                }
            }
            
            
            // Child lists are rebuilt from the manager's current results, whether they were
            // freshly scanned or reused.
            withContext(Dispatchers.Main) {
                val childItems = collectChildItems()
                val garbageCleanManager = GarbageCleanManager.getInstance()
                
                totalSize.postValue(garbageCleanManager.totalGarbageSize)
                
                // 处理分组数据
                this@CleanViewModel.childItems.postValue(childItems)
                
                val cleanGroups = groups.value
                AppBase.getContext().resources

                // Both lists normally have five entries. Example: a cache list with children of
                // 100 and 250 bytes gives totalSize 350, selectedSize 350 and state 1. An empty
                // list gives 0, 0 and state 2.
                if (cleanGroups != null && childItems.size == cleanGroups.size) {
                    for (i in cleanGroups.indices) {
                        val group = cleanGroups[i]
                        group.icon = R.drawable.ic_checked
                        
                        val list = childItems[i]
                        var size = 0L
                        for (cb in list) {
                            size += cb.size
                        }
                        // 动态初始化状态
                        group.state = if (list.isEmpty()) 2 else 1
                        // totalSize keeps the scanned total, while selectedSize later tracks the selected part
                        // that toggleItem adjusts.
                        group.totalSize = size
                        group.selectedSize = size  // 同步到size字段
                    }
                }
                
                // The same group objects were changed in place; posting the list again notifies
                // observers.
                groups.postValue(cleanGroups)
                // Starts the overall selection at the manager's total, because every child is
                // created checked.
                selectedSize.postValue(garbageCleanManager.totalGarbageSize)
            }
        }
        
        val cleanManager = GarbageCleanManager.getInstance()
        // Forwards scan progress. onSizeAdded ignores its argument and republishes the manager's
        // running total instead.
        cleanManager.listener = object : GarbageScanListener {
            override fun onScanPath(path: String) {
                currentPath.postValue(path)
            }
            
            override fun onSizeAdded(size: Long) {
                totalSize.postValue(cleanManager.totalGarbageSize)
            }
        }
    }
    
    /**
     * Out-of-range positions are ignored. It sets LiveData.value directly, so it must be called on
     * the main thread. Example: unchecking a 300-byte child in a group with 1000 selected leaves
     * that group at 700 and lowers the overall selectedSize by 300. Checking it again adds the 300
     * back.
     */
    fun toggleItem(groupPos: Int, childPos: Int) {
        childItems.value?.let { list ->
            if (list.size > groupPos) {
                val group = list[groupPos]
                if (group.size > childPos) {
                    val item = group[childPos]
                    val isChecked = item.checked
                    item.checked = !isChecked
                    
                    // 更新分组选中总大小
                    val cleanGroups = groups.value
                    cleanGroups?.let { cleanGroups ->
                        val group = cleanGroups[groupPos]
                        val size: Long = item.size
                        val diff = if (isChecked) -size else size
                        group.selectedSize = group.selectedSize + diff
                        // 更新总选中大小
                        val currentSelected = selectedSize.value ?: 0L
                        selectedSize.value = currentSelected + diff
                        groups.value?.get(groupPos)?.let { groupData ->
                            groupData.selectedSize = group.selectedSize
                        }
                    }
                }
            }
        }
    }
    
    // 真正的清理操作
    fun cleanAllSelected() {
        // cleanedSize first shows the whole selection, then drops by each deleted child's size.
        // Example: 800 selected, with children of 500 and 300, posts 800, then 300, then 0.
        GlobalScope.launch(dispatcher) {
            cleanedSize.postValue(selectedSize.value)
            val mGarbageCleanManager: GarbageCleanManager = GarbageCleanManager.getInstance()
            var sleepCount = 0
            var cleaned = selectedSize.value ?: 0L
            mGarbageCleanManager.getPreferences()?.let { preferences ->
                val editor: SharedPreferences.Editor = preferences.edit()
                // today_clean_count goes up by one if the previous clean was today; otherwise it
                // restarts at 1. With no previous clean, the stored time defaults to 0, which is
                // not today.
                val lastCleanTime = preferences.getLong("last_clean_time", 0L)
                editor.putLong("last_clean_time", System.currentTimeMillis())
                
                if (DateUtils.isToday(lastCleanTime)) {
                    val todayCleanCount = preferences.getInt("today_clean_count", 0)
                    editor.putInt("today_clean_count", todayCleanCount + 1)
                } else {
                    editor.putInt("today_clean_count", 1)
                }
                
                editor.apply()
            }
            
            val list = childItems.value
            if (list != null) {
                list.forEach { group ->
                    group.forEach { child ->
                        try {
                            if (child.checked) {
                                val context = AppBase.getContext()
                                CoroutineLauncher.deleteFile(context, child.path)
                                // 前两项各暂停 500 毫秒
                                if (sleepCount == 0 || sleepCount == 1) {
                                    SystemClock.sleep(500)
                                    sleepCount++
                                }
                                cleaned -= child.size
                                cleanedSize.postValue(cleaned)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                
                // Posted only when child lists exist; if childItems was never loaded,
                // cleanFinished is never set.
                cleanFinished.postValue(true)
            }
        }
    }

    /**
     * Closes the thread pool created for dispatcher once the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        (dispatcher as? ExecutorCoroutineDispatcher)?.close()
    }

    /**
     * Points to the same LiveData object as totalSize, not a copy.
     */
    @JvmField val totalGarbageSize = totalSize

    /**
     * Same as loadExpandData, including the new scan listener it sets.
     */
    fun startLoading() = loadExpandData()
}
