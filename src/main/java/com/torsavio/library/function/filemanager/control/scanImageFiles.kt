/*
 * Reads every image row from MediaStore and turns each non-empty file into a type-1 Medium, logged
 * with its MIME type. After the cursor is closed, the list is inserted in one batch with
 * insertMedia, and the type-1 rows read back from mediaDB are posted to photos. The steps match
 * the audio scan, except that the modification time fills both timestamp fields.
 */
package com.torsavio.library.function.filemanager.control

import android.provider.MediaStore
import com.torsavio.library.function.filemanager.models.Medium
import app.extensions.mediaDB
import timber.log.Timber

import java.io.File
import java.util.ArrayList

suspend fun FileDataProvider.scanImageFiles() {
    val cursor = context!!.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)
    val startTime = System.currentTimeMillis()
    cursor?.apply {
        val idIndex = getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val mimeTypeIndex = getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
        val dataIndex = getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val sizeIndex = getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
        val lastModifiedIndex = getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
        val displayNameIndex = getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
        val titleIndex = getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
        val mediums = ArrayList<Medium>()
        while (moveToNext()) {
            try {
                val path = getString(dataIndex)
                val mimeType = getString(mimeTypeIndex)
                val displayName = getString(displayNameIndex)
                val title = getString(titleIndex)
                val id = getInt(idIndex)
                val size = getLong(sizeIndex)
                // Seconds from MediaStore times 1000 give milliseconds; a zero value stays 0,
                // which falls under the threshold below.
                var lastmod = getLong(lastModifiedIndex) * 1000L
                // implausibly old timestamp: fall back to the file's own modification time
                if (lastmod <= 315504000000L) {
                    try {
                        // A missing file makes lastModified() return 0. A null path throws here
                        // and is caught, which keeps the scaled value.
                        lastmod = File(path).lastModified()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                val idx = path.lastIndexOf("/")
                // Everything before the last slash becomes the folder. A path that is null or has
                // no slash throws, and the outer catch drops only that row.
                val parent = path.substring(0, idx)
                if (size == 0L) {
                    Timber.d("path:" + path + " size == 0")
                } else {
                    // media type 1: image
                    val medium = Medium(null, title, path, parent, lastmod, lastmod,
                            size, 1, 0, false, 0L, "")
                    Timber.d("scanFile " + medium + " " + mimeType)
                    mediums.add(medium)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        close()
        insertMedia(mediums)
        Timber.d("scanImageFiles finish:" + (System.currentTimeMillis() - startTime) / 1000 + "s")
        // Posts what mediaDB returns for type 1, not the local list, so the published value comes
        // from the database after the insert.
        photos.postValue(context!!.mediaDB.getMedia(1))
    }
}
