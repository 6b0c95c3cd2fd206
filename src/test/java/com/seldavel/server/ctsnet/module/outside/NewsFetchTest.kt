package com.seldavel.server.ctsnet.module.outside

import android.os.Looper
import app.proto.Book
import app.proto.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.NewsServer

@RunWith(RobolectricTestRunner::class)
class NewsFetchTest {
    @Test
    fun newsComesPageByPage() {
        val app = RuntimeEnvironment.getApplication()
        val server = NewsServer(0)
        try {
            (1..25).forEach { i -> server.items.add(Book().apply { title = "N$i"; publisher = "P"; summary = "http://news/$i" }) }
            NewsDataApiManager.host = server.host()
            fun page(n: Int) = runBlocking(Dispatchers.IO) {
                NewsDataApiManager.getNews(app, Size().apply { rows = n; columns = 10 })
            }
            assertEquals((11..20).map { "N$it" }, page(2).map { it.title })
            assertEquals(listOf("N21", "N22", "N23", "N24", "N25"), page(3).map { it.title })
            assertEquals("http://news/21", page(3)[0].summary)
            assertEquals(0, page(4).size)

            val job = NewsDataApiManager.preloadNewsData(app, Size().apply { rows = 1; columns = 10 })
            val end = System.nanoTime() + 20_000_000_000L
            while (!job.isCompleted && System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.yield()
            }
            assertEquals((1..10).map { "N$it" }, NewsDataApiManager.newsList.map { it.title })
        } finally {
            server.stop()
        }
    }
}
