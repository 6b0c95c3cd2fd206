package com.seldavel.server.ctsnet.module.outside

import android.content.Context
import app.matrix.util.HttpClient
import app.proto.Book
import app.proto.Bookshelf
import app.proto.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object NewsDataApiManager {
    @JvmField
    var host: String = System.getProperty("app.news.host", "https://api.example")

    @JvmField
    var newsList: List<Book> = emptyList()

    /** One page of news, [size].rows being the page (from 1) and [size].columns its size. Blocks: call off the main thread. */
    @JvmStatic
    fun getNews(context: Context, size: Size): List<Book> =
        HttpClient.sendProtoRequest(context, "$host/news/get_news", size, Bookshelf::class.java)?.pages?.toList() ?: emptyList()

    /** Loads a page off the main thread and hands it to [callback] on the main thread; a failed load gives an empty list. */
    @JvmStatic
    fun loadMoreData(context: Context, size: Size, callback: (List<Book>) -> Unit): Job = GlobalScope.launch(Dispatchers.Main) {
        callback(withContext(Dispatchers.IO) { runCatching { getNews(context, size) }.getOrDefault(emptyList()) })
    }

    /** Loads the page asked into [newsList]. */
    @JvmStatic
    fun preloadNewsData(context: Context, size: Size): Job = loadMoreData(context, size) { newsList = it }
}
