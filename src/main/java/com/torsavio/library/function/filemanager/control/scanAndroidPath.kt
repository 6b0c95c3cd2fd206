/*
 * Scans the Android folder under the storage root from StorageUtils through scanDirectory, then
 * lowers the optional shared counter by one.
 */
package com.torsavio.library.function.filemanager.control

import common.storage.core.util.StorageUtils
import timber.log.Timber

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

suspend fun FileDataProvider.scanAndroidPath(mAtomicInteger: AtomicInteger?) {
    val internalStoragePath = StorageUtils.getStoragePath(context!!) + "/Android"
    Timber.d("scanAndroidPath:" + internalStoragePath)
    val directory = File(internalStoragePath)
    if (directory.exists() && directory.isDirectory) {
        Timber.d("scanAndroidPath:" + internalStoragePath)
        scanDirectory(directory, mAtomicInteger)
    }
    // The decrement runs whether or not the folder existed, so each call with a counter releases
    // exactly one count.
    if (mAtomicInteger != null) {
        val count = mAtomicInteger.decrementAndGet()
        Timber.d("scanAndroidPath atomicInteger decrement:%s", count)
    }
}
