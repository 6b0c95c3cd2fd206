/*
 * Turns a byte count into a number and a unit. It divides by 1024 until the value is under 1024 or
 * the unit reaches TB. formatSize and format join the two parts into one string.
 */
package app.base.common.core.util

import java.util.Locale

/** Byte counts as text in B/KB/MB/GB (1024 steps); oneDecimal keeps one decimal place, otherwise two. */
object FileSizeFormatter {
    @JvmStatic
    fun formatSizeParts(size: Long, oneDecimal: Boolean): Array<String> {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // A negative size counts as 0, so it prints as "0B".
        var value = size.coerceAtLeast(0L).toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // Plain bytes print without decimals. Larger units use Locale.US, so the separator is
        // always a dot. For example, 1536 becomes 1.5 in KB, which prints as "1.5" or "1.50".
        val number = if (unit == 0) value.toLong().toString()
        else String.format(Locale.US, if (oneDecimal) "%.1f" else "%.2f", value)
        return arrayOf(number, units[unit])
    }

    @JvmStatic
    fun formatSize(size: Long, oneDecimal: Boolean): String = formatSizeParts(size, oneDecimal).joinToString("")

    @JvmStatic
    fun format(size: Long, oneDecimal: Boolean): String = formatSize(size, oneDecimal)
}
