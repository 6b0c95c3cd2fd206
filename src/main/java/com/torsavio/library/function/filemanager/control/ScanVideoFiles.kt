/*
 * Reads every video row from MediaStore and turns each readable row with a non-zero size into a
 * Medium. It stores the batch through insertMedia and only then posts the DAO's getMedia(2) result
 * to the videos LiveData. A row that fails to read is printed and skipped without stopping the
 * scan.
 */
package com.torsavio.library.function.filemanager.control

import android.provider.MediaStore
import app.database.MediumDao
import app.extensions.getDao
import com.torsavio.library.function.filemanager.models.Medium
import java.io.File
import util.log.logD

suspend fun FileDataProvider.scanVideoFiles() {
    val cursor = context!!.contentResolver.query(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        null,
        null,
        null,
        null
    )
    val startScanTime = System.currentTimeMillis()
    // A null cursor ends the scan without inserting or posting anything.
    cursor ?: return

    // A missing column throws here, before the loop and its per-row catch.
    val idIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
    val mediaMimeTypeIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
    val mediaPathIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
    val mediaSizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
    val dateModifiedIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
    val nameIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
    val titleIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)
    val lstMedia: MutableList<Medium> = ArrayList()

    while (cursor.moveToNext()) {
        try {
            // A null column value fails the non-null String assignment, and the catch below skips
            // that row.
            val pathColumnString: String = cursor.getString(mediaPathIndex) // 媒体路径
            val mimeType = cursor.getString(mediaMimeTypeIndex)
            val fileName = cursor.getString(nameIndex)
            val fileTitle: String = cursor.getString(titleIndex)
            val media_id = cursor.getInt(idIndex)
            val fileSize = cursor.getLong(mediaSizeIndex)
            // DATE_MODIFIED is in seconds, so 1,600,000,000 becomes 1,600,000,000,000 ms.
            var modified = cursor.getLong(dateModifiedIndex) * 1000L
            // values before 1980 in milliseconds are not usable, take the file's own timestamp instead
            if (modified <= 315_504_000_000L) {
                try {
                    val file = File(pathColumnString)
                    // File.lastModified returns 0 when the file does not exist, so modified can
                    // end up 0.
                    modified = file.lastModified()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // For /sdcard/Movies/a.mp4 this gives /sdcard/Movies; a path without a slash throws
            // here and the row is skipped.
            val parentPath = pathColumnString.substring(0, pathColumnString.lastIndexOf("/"))
            if (fileSize == 0L) {
                logD("path:$pathColumnString size == 0")
                continue
            }
            val medium = Medium(
                null,
                fileTitle,
                pathColumnString,
                parentPath,
                modified,
                modified,
                fileSize,
                2,
                0,
                false,
                0L,
                ""
            )
            logD("scanFile $medium $mimeType")
            lstMedia.add(medium)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // The cursor is closed only after every row has been read.
    cursor.close()
    insertMedia(lstMedia)
    // Integer division truncates, so 2,500 ms logs as 2s.
    logD("scanVideoFiles finish:${(System.currentTimeMillis() - startScanTime) / 1000}s")
    // postValue hands the list to the main thread, so this call works from any thread; it runs
    // only after insertMedia returns.
    videos.postValue((getDao(context!!) as MediumDao).getMedia(2))
}
