/*
 * Formats a byte count through FileSizeFormatter with its flag set to true, and formats epoch
 * milliseconds as a yyyy-MM-dd date in the device locale.
 */
package app.shared.core.file.util.format

import app.base.common.core.util.FileSizeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatSize(size: Long): String = FileSizeFormatter.formatSize(size, true)

fun formatTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
