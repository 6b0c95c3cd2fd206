/*
 * Lists running apps and then kills their background processes one by one, reporting progress
 * through LiveData. loadMemoryAppInfo must run first, since startSpeedUp reads the list it
 * publishes, and both set the completion flag when there is nothing to process.
 */
package com.torsavio.library.function.memory

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import app.policy.AppBase
import common.app.core.util.process.AppInfo
import common.app.core.util.process.ProcessManager
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

class MemoryAccelerateViewModel : ViewModel() {

    @JvmField var runningAppCount = 0

    val mMemoryAppInfo: MutableLiveData<List<AppInfo>> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableLiveData<List<AppInfo>>()
    }

    val mMemoryAppCount: MutableLiveData<Int> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableLiveData<Int>()
    }

    val mCleanAppCompleteState: MutableLiveData<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableLiveData<Boolean>()
    }

    @JvmField var speedUpJob: Job? = null

    private var speedUpActive = true

    private val random = Random()

    suspend fun loadMemoryAppInfo() {
        // If fetching the list throws or yields null, the method returns without publishing any
        // value, including completion.
        val runningThirdAppList = try {
            ProcessManager.getRunningAppList(AppBase.context)
        } catch (e: Exception) {
            null
        } ?: return

        val packageManager = AppBase.context.packageManager
        var packageApp: AppInfo? = null
        runningThirdAppList.forEach {
            it.icon = it.packageName?.let { packageName ->
                packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager)
            }
            if (TextUtils.equals(it.packageName, AppBase.context.packageName)) {
                packageApp = it
            }
        }
        // This app's own entry is removed after the loop, not inside forEach, so the list is not
        // changed mid-iteration.
        packageApp?.let { runningThirdAppList.remove(it) }

        // Setting value directly needs the main thread; runningAppCount keeps the starting count
        // while mMemoryAppCount later counts down.
        withContext(Dispatchers.Main) {
            mMemoryAppInfo.value = runningThirdAppList
            mMemoryAppCount.value = runningThirdAppList.size
            runningAppCount = runningThirdAppList.size
            if (runningThirdAppList.isEmpty()) {
                mCleanAppCompleteState.postValue(true)
            }
        }
    }

    suspend fun startSpeedUp() {
        // With no list loaded yet, completion is posted at once.
        val appList = mMemoryAppInfo.value ?: let {
            mCleanAppCompleteState.postValue(true)
            return
        }

        var size = appList.size

        appList.forEach { appInfo ->
            if (!TextUtils.isEmpty(appInfo.packageName)) {
                val context = AppBase.context
                val packageName = appInfo.packageName!!
                // Locking ProcessManager guards the write to its shared lastKillTimes map.
                synchronized(ProcessManager) {
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    activityManager.killBackgroundProcesses(packageName)
                    ProcessManager.lastKillTimes[packageName] = System.currentTimeMillis()
                }
            }
            // nextInt(800) gives 0 to 799, so each pause lasts 360 to 1159 ms.
            var circleNum = random.nextInt(800)
            circleNum += 360
            delay(circleNum.toLong())

            // Counts down even for entries skipped for an empty package name, so three apps post
            // 2, 1, then 0.
            size--
            mMemoryAppCount.postValue(size)

            // Wait here while the speed-up is paused
            while (!speedUpActive) {
                // Polls every 100 ms rather than blocking the thread.
                delay(100)
            }
        }

        mCleanAppCompleteState.postValue(true)
    }

}
