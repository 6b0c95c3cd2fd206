/*
 * Sets key_hybrid_popup_mask to 3 in the page prefs and checks the rotator's choice of page. It
 * starts on WifiBaseImpl and keeps it on an immediate refresh. After that it switches between
 * WifiBaseImpl and WifiFallbackBase on each refresh made once lastShownAt is reset to 0.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.seldavel.server.ctsnet.module.outside.NewsDataApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.WeatherCache;
import app.wifi.ui.dialog.WifiBaseImpl;
import app.wifi.ui.dialog.WifiFallbackBase;

@RunWith(RobolectricTestRunner.class)
public class HybridPopupRotatorTest {
    @Test
    public void maskThreeAlternatesWeatherAndNewsAtMostEveryThreeSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("sp_policy_page_page_default", 0).edit().putInt("key_hybrid_popup_mask", 3).commit();
        // Both hosts point at a local address, so no real weather or news server is contacted
        // during the test.
        WeatherCache.host = NewsDataApiManager.host = "http://127.0.0.1:9";
        HybridPopupRotator rotator = new HybridPopupRotator(app);
        assertEquals(WifiBaseImpl.class, rotator.currentType);
        rotator.refresh();
        assertEquals(WifiBaseImpl.class, rotator.currentType);
        // Zeroing lastShownAt makes the last show look long past, which lets refresh rotate.
        rotator.lastShownAt = 0;
        rotator.refresh();
        assertEquals(WifiFallbackBase.class, rotator.currentType);
        rotator.lastShownAt = 0;
        rotator.refresh();
        assertEquals(WifiBaseImpl.class, rotator.currentType);
    }
}
