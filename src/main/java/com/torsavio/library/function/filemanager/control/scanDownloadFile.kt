package com.torsavio.library.function.filemanager.control

import common.storage.core.util.StorageUtils
import logging.core.Logger

import java.io.File

/**
 * Passes no counter and checks only exists(), not isDirectory, before scanning.
 */
fun FileDataProvider.scanDownloadFile() {
    val internalStoragePath = StorageUtils.getStoragePath(context!!) + "/Download"
    val directory = File(internalStoragePath)
    if (directory.exists()){
        Logger.d("scanDownloadFile")
        scanDirectory(directory, null)
    }
}
