/*
 * Suspend extensions on VideoCleanState that delete checked videos and load video data, then
 * publish the result to cleanBeans on the main dispatcher. cleanSelectedVideo edits the cached
 * bean for a type in place and rebuilds or clears the manager's entry list. It then refetches the
 * bean and reports how many files it deleted.
 */
package com.torsavio.library.function.video

import android.util.ArrayMap
import android.util.Log
import app.policy.AppBase
import app.common.utils.CoroutineLauncher
import app.video.clean2.VideoCleanState
import app.video.clean.model.VideoCleanCallback
import app.video.clean.model.VideoCleanManager
import base.core.common.util.tools.CleanResultCallback
import base.core.common.util.tools.FileCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun VideoCleanState.cleanSelectedVideo(
    type: Int,
    deleteSizeListener: VideoCleanCallback?,
    callback: CleanResultCallback
) {
    // Counts deleted files, not bytes; byte sizes go to deleteSizeListener one file at a time.
    var cleanSize = 0
    val videoManager = VideoCleanManager.instance
    val videoBean = videoManager.beanCache[type]
    if (videoBean != null) {
        // Iterates over a copy of the map, so entries can be replaced or removed inside the loop.
        for ((key, videoInfos) in ArrayMap(videoBean!!.videoInfoMap)) {
            if (videoInfos != null && !videoInfos!!.isEmpty()) {
                val copyList = ArrayList(videoInfos!!)
                for (videoInfo in videoInfos!!) {
                    if (videoInfo.hasChecked) {
                        val file = File(videoInfo.url)
                        FileCleaner.deleteFile(AppBase.getContext(), file)
                        // copyList ends up holding only the unchecked videos. For example, five
                        // entries with two checked leave three.
                        copyList.remove(videoInfo)
                        deleteSizeListener?.onSizeCleaned(videoInfo.size)
                        cleanSize++
                    }
                }
                if (!copyList.isEmpty()) {
                    videoBean!!.videoInfoMap[key] = copyList
                } else {
                    videoBean!!.videoInfoMap.remove(key)
                }
                // Subtracts the number removed from this list, which is 2 in the five-entry
                // example.
                videoBean!!.videoNum = videoBean!!.videoNum - (videoInfos.size - copyList.size)
            }
        }
        // When every group is gone, the entry list is emptied and this type's clean time is
        // recorded.
        if (videoBean!!.videoInfoMap.isEmpty()) {
            videoManager.entryList.clear()
            videoManager.markCleanTime(type)
        }
    }
    val cleanBean = videoManager.beanCache[type]
    // When videos remain, the bean is rebuilt from the remaining map and entryList is refilled
    // from it.
    if (cleanBean != null && !cleanBean!!.videoInfoMap.isEmpty()) {
        videoManager.entryList.clear()
        videoManager.beanCache[type] =
            CoroutineLauncher.buildBean(cleanBean!!.videoInfoMap, videoManager.entryList)
    }

    withContext(Dispatchers.Main) {
        cleanBeans.value = VideoCleanManager.instance.getCleanBean(type)
        callback.onResult(cleanSize)
    }
}

/**
 * Loads on the caller's dispatcher and switches to the main dispatcher only to publish the result.
 */
suspend fun VideoCleanState.startLoadVideoInfo(type: Int) {
    Log.d("VideoClean", "start load video files")
    val result = VideoCleanManager.instance.getCleanBean(type)
    Log.d("VideoClean", "load video files finish")
    withContext(Dispatchers.Main) {
        cleanBeans.value = result
    }
}
