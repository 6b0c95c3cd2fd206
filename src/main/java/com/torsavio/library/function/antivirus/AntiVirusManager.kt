/*
 * Runs a paced scan over a list of items, marking each complete after a random delay and reporting
 * cumulative progress. It then stores the server-flagged packages in shared preferences as the
 * scan's risks. A scan first joins checkJob so that riskPackages holds the check's result. Those
 * packages are also added to mSelectedNameList, which cleanRisk later walks to report progress per
 * package. One shared instance is reached through getInstance.
 */
package com.torsavio.library.function.antivirus

import android.content.Context
import app.policy.AppBase
import app.lock.scan.AntiVirusItem
import app.lock.scan.PackageScanListener
import app.lock.scan.ScanProgressListener
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections
import java.util.Random
import java.util.concurrent.TimeUnit

class AntiVirusManager private constructor() {
    @JvmField var mScanning = false
    @JvmField var mCleaning = false
    @JvmField var mCheckCount = 0
    @JvmField var mScanCallback: PackageScanListener? = null
    @JvmField var scanProgressListener: ScanProgressListener? = null
    /**
     * Thirty minutes, kept in milliseconds (1,800,000).
     */
    @JvmField var mScanInterval = TimeUnit.MINUTES.toMillis(30)
    private val mRandom by lazy { Random() }
    private val mScanAntiVirusItemList: MutableList<AntiVirusItem> by lazy { mutableListOf() }
    @JvmField val mSelectedNameList: MutableList<String> =
        Collections.synchronizedList(mutableListOf())
    /** Packages the virus-check server flagged; each becomes a risk of the next scan. */
    @JvmField val riskPackages: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /** The running virus check; a scan waits for it so the server's verdict counts. */
    @JvmField @Volatile var checkJob: kotlinx.coroutines.Job? = null
    fun getSelectedNameList() = mSelectedNameList
    fun getScanItemList() = mScanAntiVirusItemList
    companion object {
        private val mAntiVirusManager by lazy { AntiVirusManager() }

        @Synchronized
        fun getInstance() = mAntiVirusManager
    }

    private suspend fun scanItemResult(item: AntiVirusItem) {
        //延时在150-200毫秒之间
        val delayTime = 150 + mRandom.nextInt(50)
        delay(delayTime.toLong())
        item.isComplete = true
    }

    suspend fun cleanRisk() {
        // Progress for index idx is (idx+1)*100/size with integer division, so 3 names report 33,
        // 66, 100. An empty list skips the loop, so the zero size is never used as a divisor.
        val size = mSelectedNameList.size
        mSelectedNameList.forEachIndexed { idx, v ->
            val progress = ((idx + 1) * 100) / size
            //延时在300-350毫秒之间
            val scanCompleteTime = 300 + mRandom.nextInt(50)
            delay(scanCompleteTime.toLong())
            mScanCallback?.apply {
                onProgress(progress)
                onPackageFound(v)
            }
        }
    }

    /**
     * 逐个扫描 扫描完成后封装对象
     * 写入到手机缓存
     */
    suspend fun scanEachItem(itemBeanList: List<AntiVirusItem>) {
        val size = itemBeanList.size
        var value = 0
        val riskList = mutableListOf<AntiVirusItem>()
        // Waits for the running check to finish; when checkJob is null, the scan starts at once.
        checkJob?.join()
        riskPackages.forEach {
            // Each flagged package becomes an item with both flags true. Only these names are
            // written as the scan's stored result.
            riskList.add(AntiVirusItem(it, true, true, 0))
            // The membership check keeps a name from being listed twice when scans repeat.
            if (it !in mSelectedNameList) mSelectedNameList.add(it)
        }
        itemBeanList.forEachIndexed { _, item ->
            //开始扫描
            value++
            scanItemResult(item)
            mScanAntiVirusItemList.add(item)
            scanProgressListener?.apply {
                // Passes the whole accumulated list. mScanAntiVirusItemList is not cleared here,
                // so a second scan also reports the first scan's items.
                onScanComplete(getScanItemList())
                // value counts scanned items, so 4 items give 25, 50, 75, 100; an empty list never
                // reaches this division.
                onScanStatusChanged((value * 100) / size)
            }
        }
        val context = AppBase.getContext()
        try {
            val obj = JSONObject()
            val riskArray = JSONArray()
            riskList.forEachIndexed { index, item ->
                riskArray.put(index, item.name)
            }
            // The array is stored as a string inside the object, so a reader must parse it twice.
            obj.put("risk", riskArray.toString())
            context.getSharedPreferences("anti_virus", Context.MODE_PRIVATE)
                .edit().putString("key_anti_virus_result", obj.toString()).apply()
        } catch (e: Exception) {
            // 写入失败时忽略
        }
        // last_check_time is written even when the risk write above failed.
        val currentTime = System.currentTimeMillis()
        AppBase.getContext().getSharedPreferences("anti_virus", Context.MODE_PRIVATE).edit()
            .putLong("last_check_time", currentTime).apply()
    }
}

/** The clean step the clean screen launches. */
suspend fun AntiVirusManager.cleanRiskTask() = cleanRisk()
