/*
 * Forwards size and date formatting to the shared format functions.
 */
package app.core.file.util.format

object CoroutineLauncher {
    @JvmStatic
    fun formatSize(size: Long) = app.shared.core.file.util.format.formatSize(size)

    @JvmStatic
    fun formatDate(time: Long) = app.shared.core.file.util.format.formatTime(time)
}
