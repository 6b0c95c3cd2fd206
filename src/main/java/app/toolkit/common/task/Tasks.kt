package app.toolkit.common.task

import java.util.concurrent.Executors

/** Runs jobs off the main thread. */
object Tasks {
    private val pool = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(job: Runnable) = pool.execute(job)
}
