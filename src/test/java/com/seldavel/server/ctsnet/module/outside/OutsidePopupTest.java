/*
 * Checks the popups the app opens from outside its own screens, each an OutsideDialogActivity
 * whose module extra depends on the trigger: 4 after a package install broadcast and 3 after a
 * Wi-Fi connection. Behavior is set through the page_default policy preferences; key_is_verify set
 * to true holds back the install popup, and key_hybrid_popup_mask is 1 in the weather test and 2
 * in the news test. Weather and news come from local stub servers and are awaited before the popup
 * is built, so the popup shows data that is already cached.
 */
package com.seldavel.server.ctsnet.module.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.seldavel.server.ctsnet.R;
import com.jalritec.module_base.network.WifiInfoManager;
import com.seldavel.server.ctsnet.module.expand.FuncPageActivity;
import com.seldavel.server.ctsnet.module.home.PrivacyPolicyActivity;
import com.seldavel.server.ctsnet.module.home.SplashActivity;
import com.seldavel.server.ctsnet.start.AppStartPolicyTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import app.policy.AppBase;
import app.policy.PolicyConfig;
import app.policy2.PolicyManager;
import app.proto.Book;
import app.proto.WeatherResponse;
import app.weather.WeatherCache;
import stubserver.NewsServer;
import stubserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class OutsidePopupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes the verify flag into the preference file by name, sends a package-added broadcast for
     * a sample package and idles so the receiver runs; returns the next started intent, or null.
     */
    private Intent broadcastPackageAdded(boolean verify) {
        app.getSharedPreferences("sp_policy_page_page_default", 0).edit().putBoolean("key_is_verify", verify).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void installBroadcastOpensInstallPopupOnlyWhenNotVerifying() {
        // With verify on nothing starts; the same broadcast with it off must open the popup.
        assertNull(broadcastPackageAdded(true));
        Intent started = broadcastPackageAdded(false);
        assertEquals(OutsideDialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("module", 0));
        assertEquals("com.example.game", started.getStringExtra("pkgname"));
        OutsideDialogActivity activity = Robolectric.buildActivity(OutsideDialogActivity.class, started).setup().get();
        String title = ((TextView) activity.findViewById(R.id.opt_title)).getText().toString();
        // The title holds a random percentage, and the pattern accepts 15 through 34.
        assertTrue(title, title.matches("Sped up (1[5-9]|2\\d|3[0-4])%"));
        assertEquals("Fast as lightning", ((TextView) activity.findViewById(R.id.opt_subtitle)).getText().toString());
        // Close only finishes the popup and starts nothing else.
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunConsentThenWifiConnectOpensWifiPopupWithWeather() throws Exception {
        // Analytics is turned off, and the Wi-Fi manager's receiver and manager are cleared before
        // the fake connection info is set, so no state from earlier tests is left in them.
        PolicyConfig.analyticsEnabled = false;
        WifiInfoManager.getInstance().stateReceiver = null;
        WifiInfoManager.getInstance().setWifiManager(null);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        // RSSI -50 is what the popup turns into the signal-level text checked below.
        shadowOf(info).setRssi(-50);
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        WeatherServer server = new WeatherServer(0);
        try {
            server.weather = new WeatherResponse();
            server.weather.city = "South";
            server.weather.temperature = "28";
            server.weather.text = "Cloudy";
            WeatherCache.host = server.host();
            WeatherCache.cachedWeather = null;
            PolicyManager.getInstance().getPreferences("page_default").edit().putBoolean("key_is_verify", false).putInt("key_hybrid_popup_mask", 1).commit();
            // await polls until the weather cache holds the server's response; the server stays up
            // until then.
            AppStartPolicyTest.await(() -> WeatherCache.cachedWeather != null);
        } finally {
            server.stop();
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Consent flow as on a first run: splash, four seconds of idle, confirm on the privacy
        // page; the intents this leaves are then cleared.
        Robolectric.buildActivity(PrivacyPolicyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().findViewById(R.id.btn_confirm).performClick();
        shadowOf(app).clearNextStartedActivities();
        // Wi-Fi is reported as enabling and then enabled before the connectivity broadcast
        // announces a connected Wi-Fi network.
        for (int state : new int[] {WifiManager.WIFI_STATE_ENABLING, WifiManager.WIFI_STATE_ENABLED})
            app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The Wi-Fi connection must start the popup with module 3.
        assertEquals(3, started.getIntExtra("module", 0));
        OutsideDialogActivity activity = Robolectric.buildActivity(OutsideDialogActivity.class, started).setup().get();
        List<String> shown = new ArrayList<>();
        for (int id : new int[] {R.id.wifi_link_name, R.id.signal_level, R.id.tv_city, R.id.tv_temperature, R.id.tv_weather})
            shown.add(((TextView) activity.findViewById(id)).getText().toString());
        // Name and signal level come from the fake connection info, the rest from the stub
        // weather; the temperature gains a degree sign.
        assertEquals(Arrays.asList("HomeNet", "\u5f3a", "South", "28\u00b0", "Cloudy"), shown);
        // Accelerate opens the feature page and finishes the popup.
        activity.findViewById(R.id.btn_accelerate).performClick();
        assertEquals(FuncPageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wifiPopupShowsTheLoadedNewsBeneath() throws Exception {
        NewsServer server = new NewsServer(0);
        try {
            Book book = new Book();
            book.title = "Rain tomorrow";
            server.items.add(book);
            NewsDataApiManager.host = server.host();
            // Emptying the list first makes the await below wait for this server's items, not for
            // a list left by another test.
            NewsDataApiManager.newsList = Collections.emptyList();
            PolicyManager.getInstance().getPreferences("page_default").edit().putBoolean("key_is_verify", false).putInt("key_hybrid_popup_mask", 2).commit();
            AppStartPolicyTest.await(() -> !NewsDataApiManager.newsList.isEmpty());
        } finally {
            server.stop();
        }
        // Calls the network listener directly instead of sending broadcasts, then builds the popup
        // from the intent it started.
        AppBase.networkListener.onNetworkChanged();
        OutsideDialogActivity activity = Robolectric.buildActivity(OutsideDialogActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Idling lets the loaded news be bound before the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rain tomorrow", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
