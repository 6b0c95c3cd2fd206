/*
 * WebViewClient that reports page load state to a GuideFragment through its isPageLoaded flag and
 * shows the binding's noNetLayout when loading fails. A page start clears the flag, while an SSL
 * error or a main-frame error sets it and reveals the no-network layout. URLs whose scheme is
 * neither http nor https are handed to an ACTION_VIEW intent started from the fragment.
 */
package app.home.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

import app.ui.binding.FragmentDiscoverBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserWebViewClient extends WebViewClient {
    public final GuideFragment fragment;

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Cleared at each page start; only the two error callbacks set it back to true.
        this.fragment.isPageLoaded = false;
    }

    public BrowserWebViewClient(GuideFragment guideFragment) {
        this.fragment = guideFragment;
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
        // Cancelling the handler stops the load instead of proceeding past the certificate error,
        // so the page is then treated as failed.
        sslErrorHandler.cancel();
        this.fragment.isPageLoaded = true;
        View noNetLayout = ((FragmentDiscoverBinding) this.fragment.getBinding()).noNetLayout;
        Intrinsics.checkNotNullExpressionValue(noNetLayout, "binding.noNetLayout");
        noNetLayout.setVisibility(View.VISIBLE);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        if (str == null) {
            return false;
        }
        // Other schemes, for example tel:, go to another app; if starting it throws, the error is
        // logged and false is returned so the WebView handles the URL itself.
        if (!StringsKt.startsWith(str, "http://", false) && !StringsKt.startsWith(str, "https://", false)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.fragment.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and later, returning false lets the WebView load the http(s) URL itself.
            return false;
        } else {
            // Below API 26 the URL is loaded explicitly and true is returned, so the WebView does
            // not load it a second time.
            webView.loadUrl(str);
        }
        return true;
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Errors from sub-resources leave the page as it is.
        if (!webResourceRequest.isForMainFrame()) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            return;
        }
        this.fragment.isPageLoaded = true;
        View noNetLayout = ((FragmentDiscoverBinding) this.fragment.getBinding()).noNetLayout;
        Intrinsics.checkNotNullExpressionValue(noNetLayout, "binding.noNetLayout");
        noNetLayout.setVisibility(View.VISIBLE);
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        // Only the null check runs; finishing a page leaves isPageLoaded unchanged.
        Intrinsics.checkNotNullParameter(webView, "view");
    }
}
