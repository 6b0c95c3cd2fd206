/*
 * Holds one lazily built, process-wide instance whose CompleteRecommendType list is created on
 * first access and shared by every caller.
 */
package com.torsavio.library.function.manager

import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType

class UsedCompletePageRecordManager {

    companion object {
        val mUsedCompletePageManager: UsedCompletePageRecordManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UsedCompletePageRecordManager()
        }
    }

    val mUsedCompleteFunction: MutableList<CompleteRecommendType> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        arrayListOf()
    }

}
