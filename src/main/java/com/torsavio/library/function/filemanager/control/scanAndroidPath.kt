package com.torsavio.library.function.filemanager.control

import common.storage.core.util.StorageUtils
import logging.core.Logger

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Decrements mAtomicInteger once after the scan, whether or not the Android folder exists; a null
 * counter skips the countdown.
 */
suspend fun FileDataProvider.scanAndroidPath(mAtomicInteger: AtomicInteger?) {
    val internalStoragePath = StorageUtils.getStoragePath(context!!) + "/Android"
    Logger.d("scanAndroidPath:" + internalStoragePath)
    val directory = File(internalStoragePath)
    if (directory.exists() && directory.isDirectory) {
        Logger.d("scanAndroidPath:" + internalStoragePath)
        scanDirectory(directory, mAtomicInteger)
    }
    if (mAtomicInteger != null) {
        val count = mAtomicInteger.decrementAndGet()
        Logger.d("scanAndroidPath atomicInteger decrement:%s", count)
    }
}
