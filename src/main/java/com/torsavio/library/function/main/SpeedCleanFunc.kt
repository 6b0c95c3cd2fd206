/*
 * Reports true only when more than five minutes have passed since speed_clean_time. At exactly
 * five minutes the result is false.
 */
package com.torsavio.library.function.main

import java.util.concurrent.TimeUnit
import app.clean.data.CleanSpPrefs

object SpeedCleanFunc : () -> Boolean {
    override fun invoke(): Boolean {
        val lastTime = CleanSpPrefs.getLong("speed_clean_time", 0L)
        return System.currentTimeMillis() - lastTime > TimeUnit.MINUTES.toMillis(5)
    }
}
