/*
 * Reaches the shared media database from a Context, and rebuilds one folder's directories row from
 * the media rows stored for that folder.
 */
@file:JvmName("ContextExtensions")

package app.extensions

import android.content.Context
import app.database.DirectoryDao
import app.database.MediaDatabase
import app.database.MediumDao
import app.models.Directory
import java.io.File

/**
 * Every call goes through the MediaDatabase singleton, so each call returns the same DAO.
 */
fun getMediumDao(context: Context): MediumDao = MediaDatabase.getInstance(context).mediumDao()

fun getDirectoryDao(context: Context): DirectoryDao = MediaDatabase.getInstance(context).directoryDao()

fun getDao(context: Context): MediumDao = getMediumDao(context)

val Context.mediaDB: MediumDao get() = getMediumDao(this)

/** Recounts the stored media of one folder into its directories row. */
fun Context.updateFolder(path: String) {
    // Only rows with deleted_ts 0 count, because the DAO query adds that filter.
    val media = mediaDB.query("parent_path = ?", path)
    // The null id lets the database assign one, and the unique path replaces any earlier row. An
    // empty folder gets a count of 0, a size of 0 and a modified time of 0.
    getDirectoryDao(this).insert(
        Directory(null, path, File(path).name, media.size, media.sumOf { it.size }, media.maxOfOrNull { it.modified } ?: 0L)
    )
}
