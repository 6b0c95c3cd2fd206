/*
 * Opens a news page in a full-screen WebView built in code.
 */
package com.seldavel.server.ctsnet.module.outside

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** Shows a news item's page: extras "url" and "title". */
class NewsWebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val web = WebView(this)
        // A plain WebViewClient keeps followed links inside this WebView.
        web.webViewClient = WebViewClient()
        setContentView(web)
        // Without a "url" extra, the page stays blank.
        intent.getStringExtra("url")?.let { web.loadUrl(it) }
    }
}
