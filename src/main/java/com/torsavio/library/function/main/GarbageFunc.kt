/*
 * Reports true once at least five minutes have passed since the stored last_clean_time. If the
 * preferences object is null, the stored time counts as 0, so the result is true.
 */
package com.torsavio.library.function.main

import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import java.util.concurrent.TimeUnit

object GarbageFunc : () -> Boolean {
    override fun invoke(): Boolean {
        val lastTime = GarbageCleanManager.getInstance().getPreferences()?.getLong("last_clean_time", 0L) ?: 0L
        // At exactly five minutes the difference is not below the limit, so the negated result is
        // true.
        val ret = System.currentTimeMillis() - lastTime < TimeUnit.MINUTES.toMillis(5)
        return !ret
    }
}
