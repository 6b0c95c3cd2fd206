/*
 * Queries the MediaStore files table for rows whose MIME type starts with image, video, audio,
 * application or text. It classifies each row by its path and saves each non-empty one with
 * saveMedium, then refreshes its folder through updateFolder. Unlike the per-type scans, nothing
 * is batched: each row is written as soon as it is read. After the cursor is closed, reloadAllData
 * runs once.
 */
package com.torsavio.library.function.filemanager.control

import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import com.torsavio.library.function.filemanager.models.Medium
import app.extensions.updateFolder
import common.media.core.data.file.ext.isAudioFile
import common.media.core.data.file.ext.isDocumentFile
import common.media.core.data.file.ext.isImageFile
import common.media.core.data.file.ext.isVideoFile
import timber.log.Timber

import java.io.File
import java.util.ArrayList

suspend fun FileDataProvider.scanMediaAllFiles() {
    val uri = MediaStore.Files.getContentUri("external")

    // Five LIKE clauses are joined by OR, and each ? is bound in order to one entry of the
    // argument list below, so the number of clauses and arguments must stay equal.
    val selectionMimeType = (MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ?"
            + " OR "
            + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ?"
            + " OR "
            + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ?"
            + " OR "
            + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ?"
            + " OR "
            + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ?")
    val selectionArgsPdf = ArrayList<String>().apply {
        // The trailing % makes each pattern a prefix match, so "image%" accepts both "image/jpeg"
        // and "image/png".
        add("image%")
        add("video%")
        add("audio%")
        add("application%")
        add("text%")
    }

    val cursor = context!!.contentResolver.query(
            uri, null, selectionMimeType, selectionArgsPdf.toTypedArray(), null)
    val startTime = System.currentTimeMillis()
    cursor?.apply {
        val idIndex = getColumnIndexOrThrow(FileColumns._ID)
        val mimeTypeIndex = getColumnIndexOrThrow(FileColumns.MIME_TYPE)
        val dataIndex = getColumnIndexOrThrow(FileColumns.DATA)
        val sizeIndex = getColumnIndexOrThrow(FileColumns.SIZE)
        val lastModifiedIndex = getColumnIndexOrThrow(FileColumns.DATE_MODIFIED)
        val displayNameIndex = getColumnIndexOrThrow(FileColumns.DISPLAY_NAME)
        val titleIndex = getColumnIndexOrThrow(FileColumns.TITLE)
        while (moveToNext()) {
            try {
                val path = getString(dataIndex)
                val mimeType = getString(mimeTypeIndex)
                val displayName = getString(displayNameIndex)
                val title = getString(titleIndex)
                val id = getInt(idIndex)
                val size = getLong(sizeIndex)
                // Converts MediaStore seconds to milliseconds; for example, 1,700,000,000 becomes
                // 1,700,000,000,000, which passes the threshold and is kept.
                var lastmod = getLong(lastModifiedIndex) * 1000L
                // implausibly old timestamp: fall back to the file's own modification time
                if (lastmod <= 315504000000L) {
                    try {
                        lastmod = File(path).lastModified()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                val idx = path.lastIndexOf("/")
                val parent = path.substring(0, idx)
                // media type: 1 image, 2 video, 8 audio, 16 document, 32 other
                val type = if (path.isImageFile()) {
                    1
                } else if (path.isVideoFile()) {
                    2
                } else if (path.isAudioFile()) {
                    8
                } else if (path.isDocumentFile()) {
                    16
                } else {
                    32
                }
                // The empty-file check runs after classification, and continue skips both the save
                // and the folder update for that row.
                if (size == 0L) {
                    Timber.d("path:" + path + " size == 0")
                    continue
                }
                val medium = Medium(null, title, path, parent, lastmod, lastmod,
                        size, type, 0, false, 0L, "")
                Timber.d("scanFile " + medium + " " + mimeType)
                saveMedium(medium)
                // Runs once for every saved file, so a folder holding many files is updated once
                // per file.
                context!!.updateFolder(parent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        close()
        Timber.d("scanAllFiles finish:" + (System.currentTimeMillis() - startTime) / 1000 + "s")
        reloadAllData()
    }
}
