/*
 * Chrome client for the guide WebView that hides the no-network layout once loading progress
 * passes 60 and silently accepts JavaScript alerts, reading the owning fragment's page-loaded flag
 * and binding.
 */
package app.home.listeners;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 加载进度超过 60 时隐藏无网络布局，并拦截 Js 弹框
 */
public final class GuideChromeClient extends WebChromeClient {
  public final GuideFragment owner;

  public GuideChromeClient(GuideFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    // Once the owner marks the page loaded, progress updates no longer touch the layout.
    if (!owner.isPageLoaded) {
      if (newProgress > 60) {
        GuideFragment.bindingOf(owner).noNetLayout.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message,
      JsResult result) {
    // 不显示 Js 弹框
    result.confirm();
    // Confirming and then returning true tells the WebView the alert is handled, so no dialog
    // appears and the script resumes as if OK were pressed.
    return true;
  }
}
