/*
 * Scans the storage root's Download folder through scanDirectory if the path exists. It passes no
 * counter, so nothing is decremented afterwards.
 */
package com.torsavio.library.function.filemanager.control

import common.storage.core.util.StorageUtils
import timber.log.Timber

import java.io.File

fun FileDataProvider.scanDownloadFile() {
    val internalStoragePath = StorageUtils.getStoragePath(context!!) + "/Download"
    val directory = File(internalStoragePath)
    if (directory.exists()){
        Timber.d("scanDownloadFile")
        scanDirectory(directory, null)
    }
}
