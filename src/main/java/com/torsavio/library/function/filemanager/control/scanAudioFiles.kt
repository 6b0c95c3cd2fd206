/*
 * Reads every audio row from MediaStore and turns each non-empty file into a type-8 Medium,
 * skipping rows that fail to parse. After the cursor is closed, all of them are inserted in one
 * batch with insertMedia. The type-8 rows read back from mediaDB are then posted to audios. A null
 * cursor means nothing is inserted or posted.
 */
package com.torsavio.library.function.filemanager.control

import android.provider.MediaStore
import com.torsavio.library.function.filemanager.models.Medium
import app.extensions.mediaDB
import timber.log.Timber

import java.io.File
import java.util.ArrayList

suspend fun FileDataProvider.scanAudioFiles() {
    val cursor = context!!.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)
    val startTime = System.currentTimeMillis()
    cursor?.apply {
        val idIndex = getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
        val mimeTypeIndex = getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
        val dataIndex = getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
        val sizeIndex = getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
        val lastModifiedIndex = getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)
        val displayNameIndex = getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
        val titleIndex = getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
        val mediums = ArrayList<Medium>()
        while (moveToNext()) {
            try {
                val path = getString(dataIndex)
                val mimeType = getString(mimeTypeIndex)
                val displayName = getString(displayNameIndex)
                val title = getString(titleIndex)
                val id = getInt(idIndex)
                val size = getLong(sizeIndex)
                // DATE_MODIFIED is in seconds, and multiplying by 1000 gives milliseconds to match
                // File.lastModified(); for example, 1,700,000,000 becomes 1,700,000,000,000 and
                // passes the check below.
                var lastmod = getLong(lastModifiedIndex) * 1000L
                // implausibly old timestamp: fall back to the file's own modification time
                if (lastmod <= 315504000000L) {
                    try {
                        // File.lastModified() returns 0 for a missing file, so such a row is still
                        // kept, with a zero time.
                        lastmod = File(path).lastModified()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // For "/storage/emulated/0/Music/a.mp3" the parent is "/storage/emulated/0/Music".
                // A path with no slash gives -1, substring throws, and the outer catch skips only
                // that row.
                val idx = path.lastIndexOf("/")
                val parent = path.substring(0, idx)
                if (size == 0L) {
                    Timber.d("path:" + path + " size == 0")
                } else {
                    // media type 8: audio
                    mediums.add(Medium(null, title, path, parent, lastmod,
                            0L, size, 8, 0, false, 0L, ""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        close()
        insertMedia(mediums)
        Timber.d("scanAudioFiles finish:" + (System.currentTimeMillis() - startTime) / 1000 + "s")
        audios.postValue(context!!.mediaDB.getMedia(8))
    }
}
