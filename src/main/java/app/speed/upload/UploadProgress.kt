/*
 * Progress listener that cancels the calls tagged "upload" once more than eight seconds have
 * passed since startTime, storing each update's progress in elapsedRef until then; if
 * SpeedModule.debugEnabled is set, it clears the flag and cancels at the first update without
 * storing anything.
 */
package app.speed.upload

import app.module.speed.progress.AbstractProgressListener
import kotlin.jvm.internal.Ref

/**
 * 上传进度监听类
 */
class UploadProgress(
    val elapsedRef: Ref.LongRef
) : AbstractProgressListener() {
    override fun onUpdate(progress: Long, total: Long, done: Float, speed: Float) {
        // hasStarted latches after either cancel, so every later update returns here.
        if (hasStarted) return
        val speedModule = SpeedModule.INSTANCE
        if (SpeedModule.debugEnabled){
            SpeedModule.debugEnabled = false
            speedModule.cancelByTag("upload")
            updateInterval = 4
            hasStarted = true
            return
        }
        val elapsed = System.currentTimeMillis() - startTime
        elapsedRef.element = progress
        if (elapsed > 8*1000){
            speedModule.cancelByTag("upload")
            updateInterval = 2
            hasStarted = true
        }
    }
}
