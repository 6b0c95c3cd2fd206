/*
 * Scans one directory through scanDirectory, then decrements the optional shared counter once, so
 * each call with a counter lowers it by exactly one after its scan returns.
 */
package com.torsavio.library.function.filemanager.control

import timber.log.Timber

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

suspend fun FileDataProvider.scanDirectoryEntry(fileDirItem: File, mAtomicInteger: AtomicInteger?) {
    scanDirectory(fileDirItem, mAtomicInteger)
    if (mAtomicInteger != null) {
        val count = mAtomicInteger.decrementAndGet()
        Timber.d("scanDirectory scanDirInteger decrement:%s", count)
    }
}
