/*
 * Attaches GuideFragment to a bare activity and drives its WebView through Robolectric's shadow:
 * the first URL loaded, a progress callback, a sub-resource error and a non-web link. The
 * fragment's WebChromeClient and WebViewClient are read back from the shadow and called directly.
 */
package app.home.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide tab loads its page, hides the offline layout once loading passes 60, and sends other schemes out. */
@RunWith(RobolectricTestRunner.class)
public class GuideFragmentTest {
    /** A request that is not for the main frame, such as an image on the page. */
    static WebResourceRequest subResource() {
        // Every method except isForMainFrame returns null, so calling any other method with a
        // primitive return type would throw a NullPointerException on unboxing.
        return (WebResourceRequest) Proxy.newProxyInstance(GuideFragmentTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("isForMainFrame") ? false : null);
    }

    @Test
    public void loadsTheGuidePage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GuideFragment fragment = new GuideFragment();
        // commitNow runs the fragment through view creation synchronously, so the page has already
        // been requested by the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(fragment.guideUrl, shadowOf(fragment.getBinding().webviewGuide).getLastLoadedUrl());
        // 61 is the first whole value above 60.
        shadowOf(fragment.getBinding().webviewGuide).getWebChromeClient().onProgressChanged(fragment.getBinding().webviewGuide, 61);
        assertEquals(View.GONE, fragment.getBinding().noNetLayout.getVisibility());

        // A failed image leaves the page shown.
        WebViewClient client = shadowOf(fragment.getBinding().webviewGuide).getWebViewClient();
        // isForMainFrame is false and the error itself is null, so the client has to decide
        // without reading the error.
        client.onReceivedError(fragment.getBinding().webviewGuide, subResource(), null);
        assertEquals(View.GONE, fragment.getBinding().noNetLayout.getVisibility());

        // A true result means the WebView does not load the URL itself; the fragment starts an
        // activity for it instead.
        assertTrue(shadowOf(fragment.getBinding().webviewGuide).getWebViewClient()
                .shouldOverrideUrlLoading(fragment.getBinding().webviewGuide, "mailto:help@app-host.example"));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto:help@app-host.example", out.getDataString());
    }
}
