/*
 * Progress listener that cancels the given Call once more than eight seconds have passed since
 * startTime, storing the progress at that moment in elapsedRef; if SpeedModule.debugEnabled is
 * set, it clears the flag and cancels at the first update without storing anything.
 */
package app.speed.upload

import app.module.speed.progress.AbstractProgressListener
import kotlin.jvm.internal.Ref
import okhttp3.Call

class UploadTimeoutProgress(
    val doNetRequest: Call,
    val elapsedRef: Ref.LongRef
) : AbstractProgressListener() {
    override fun onUpdate(progress: Long, total: Long, done: Float, speed: Float) {
        if (hasStarted) return

        if (SpeedModule.debugEnabled){
            SpeedModule.debugEnabled = false
            doNetRequest.cancel()
            updateInterval = 4
            hasStarted = true
            return
        }

        val timeoutLimit = 8 * 1000L //超时时间

        if (System.currentTimeMillis() - startTime > timeoutLimit) {
            doNetRequest.cancel()
            elapsedRef.element = progress
            updateInterval = 2
            hasStarted = true
        }
    }
}
