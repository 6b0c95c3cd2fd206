/*
 * Fills three CacheViewModel LiveData fields from Dispatchers.IO, so it uses postValue. lastTime
 * gets the manager's totalGarbageSize or a memory-based fallback. sizeLimit and retryCount get
 * random numbers.
 */
package com.torsavio.library.function.main

import app.lock.cache.CacheViewModel
import com.torsavio.library.util.memory.MemInfoUtils
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CacheViewModel.loadData() {
    val manager = GarbageCleanManager.getInstance()
    withContext(Dispatchers.IO) {
        manager.totalGarbageSize.let {
            if (it != 0L) {
                lastTime.postValue(it)
            } else {
                // Nothing measured yet: report 40-79% of total memory instead
                val one = Random.nextInt(40) + 40
                // For example, a MemTotal of 4,000,000 with one = 50 gives 4,000,000 * 50 * 1024 /
                // 100 = 2,048,000,000.
                lastTime.postValue(MemInfoUtils.getMemInfoValue("MemTotal") * one * 1024 / 100)
            }
            // nextInt(n) returns 0 to n-1, so str falls in 8..14 and restoreCount falls in 40..59.
            val str = Random.nextInt(7) + 8
            val restoreCount = Random.nextInt(20) + 40
            sizeLimit.postValue(str)
            retryCount.postValue(restoreCount)
        }
    }
}
