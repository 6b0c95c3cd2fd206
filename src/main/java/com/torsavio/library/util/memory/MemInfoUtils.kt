/*
 * Reads one numeric field of the kernel's memory report by its key.
 */
package com.torsavio.library.util.memory

import java.io.File

object MemInfoUtils {
    /** A /proc/meminfo value in kB, 0 when missing. */
    @JvmStatic
    fun getMemInfoValue(key: String): Long = try {
        // The colon stops "Mem" matching "MemTotal"; an unparsable number is caught and gives 0.
        File("/proc/meminfo").readLines().firstOrNull { it.startsWith("$key:") }
            ?.substringAfter(':')?.trim()?.substringBefore(' ')?.toLong() ?: 0L
    } catch (e: Exception) {
        0L
    }
}
