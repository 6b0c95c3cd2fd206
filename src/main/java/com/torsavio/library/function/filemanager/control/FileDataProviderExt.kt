package com.torsavio.library.function.filemanager.control

import androidx.core.content.edit
import app.models.ApkInfo
import app.policy.AppBase
import app.toolkit.common.task.Tasks
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

fun FileDataProvider.Companion.getInstance() = instance

fun FileDataProvider.scanDirectory(folder: File, counter: AtomicInteger?) = FileDataProvider.scanDirectory(this, folder, counter)

/** Reloads table "media" from MediaStore and remembers the MediaStore markers it reloaded for. */
fun FileDataProvider.refreshDirectories() {
    AppBase.getPreferences().edit { putLong("last_media_id", reloadCount).putLong("last_media_date_id", lastScanTime) }
    FileDataProvider.getDirectories(this)
}

/** Home screen: reloads when MediaStore changed since the last load. */
fun FileDataProvider.checkLastMediaChanged() = Tasks.execute { mediaFetcher.setupLatestMediaId(this) }

class ApkFileData(private val provider: FileDataProvider) {
    fun getFileList(): List<ApkInfo>? = provider.mediaGroups.value?.filterIsInstance<ApkInfo>()
}

val FileDataProvider.apkFileData get() = ApkFileData(this)
