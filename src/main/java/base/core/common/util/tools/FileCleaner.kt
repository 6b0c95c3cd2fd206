package base.core.common.util.tools

import android.content.Context
import android.provider.MediaStore
import app.extensions.getMediumDao
import app.toolkit.common.task.Tasks
import java.io.File

object FileCleaner {
    /** Deletes a file or folder tree and drops its MediaStore rows and (off the main thread) its rows of table "media"; true when it is gone. */
    @JvmStatic
    fun deleteFile(context: Context?, file: File): Boolean {
        val path = file.absolutePath
        val gone = !file.exists() || file.deleteRecursively()
        if (context != null) Tasks.execute { getMediumDao(context).deleteMediumPath(path) }
        try {
            context?.contentResolver?.delete(MediaStore.Files.getContentUri("external"), "_data = ? OR _data LIKE ? ESCAPE '\\'", arrayOf(path, path.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "/%"))
        } catch (e: Exception) {
        }
        return gone
    }
}

interface CleanResultCallback {
    fun onResult(count: Int)
}
