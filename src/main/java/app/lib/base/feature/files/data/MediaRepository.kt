package app.lib.base.feature.files.data

import android.content.Context
import app.database.MediumDao
import app.extensions.getMediumDao
import com.torsavio.library.function.filemanager.models.Medium

/** Reads and writes table "media" by the file manager's categories. */
class MediaRepository private constructor(private val dao: MediumDao) {
    companion object {
        const val BIG_FILE_SIZE = 10L * 1024 * 1024
        const val RECENT_MILLIS = 7L * 24 * 3600 * 1000

        @JvmStatic
        fun get(context: Context) = MediaRepository(getMediumDao(context))
    }

    fun insertAll(list: List<Medium>) = dao.insertAll(list)
    fun insert(medium: Medium) = dao.insert(medium)
    fun queryByType(type: Int): List<Medium> = dao.getMedia(type)
    fun queryBigFiles(): List<Medium> = dao.query("size >= ? ORDER BY size DESC", BIG_FILE_SIZE)
    fun queryOther(): List<Medium> = dao.query("type = ?", 32)
    fun queryRecent(): List<Medium> = dao.query("last_modified >= ? ORDER BY last_modified DESC", System.currentTimeMillis() - RECENT_MILLIS)
    fun queryAllForDuplicates(): List<Medium> = dao.query("size > ? ORDER BY size", 0)
}
