/*
 * Each test builds activities one at a time and follows the chain through started intents. next()
 * moves simulated time forward by four seconds so posted launches and broadcasts run, then takes
 * the next intent from the shared application shadow. Preferences and the WifiController singleton
 * carry over between tests, so each test resets what it relies on before MainActivity is built.
 * Wi-Fi state is faked through the WifiManager shadow's connection info and scan results, plus
 * NETWORK_STATE_CHANGED broadcasts that network() sends and then delivers.
 */
package com.seldavel.server.ctsnet.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.clean.accelerate.AccelerateActivity;
import com.seldavel.server.ctsnet.module.exit.AppExitAdActivity;
import com.seldavel.server.ctsnet.module.filemanager.PhoneLighteningActivity;
import com.seldavel.server.ctsnet.module.settings.FeedbackActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import app.clean.data.CleanSpPrefs;
import app.wifi.manager.WifiController;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Arrays;

/** First run: splash, privacy consent, splash again, then the main screen; its tabs open their screens; the Wi-Fi tab shows the connected network, follows its changes and lists nearby networks; double back exits. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {
    /**
     * Application whose shadow records every activity the tests read back.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Four seconds of simulated time lets delayed hand-offs such as the splash screen's run first;
     * the result is null when nothing was started.
     */
    Intent next() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstRunConsentLeadsToMainWithFourTabs() {
        // On a first run the splash hands off to the privacy page, not to main.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent privacy = next();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // Confirming consent is what sends the flow back to the splash.
        Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get().findViewById(R.id.btn_confirm).performClick();
        Intent splash = next();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The second splash, after consent, goes on to MainActivity.
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Pager pages and bottom-menu items must agree, both four.
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.main_pager)).getAdapter().getCount());
        assertEquals(4, ((BottomNavigationView) activity.findViewById(R.id.menu_bar)).getMenu().size());
    }

    @Test
    public void tabsOpenTheirScreensAndDoubleBackExits() {
        CleanSpPrefs.putLong("onekey_boost_interval", 0); // no boost in the last 30 s (the prefs outlive a test)
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Takes what MainActivity started at launch; the empty-bodied loop then drains the rest,
        // so later assertions see only what the clicks start.
        next();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        activity.findViewById(R.id.accelerate_button).performClick();
        // next() idles after the click, so a launch the button posts is still caught.
        assertEquals(AccelerateActivity.class.getName(), next().getComponent().getClassName());
        activity.findViewById(R.id.tv_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), next().getComponent().getClassName());
        activity.onBackPressed();
        // The second back press starts the exit-ad screen, read straight from the queue without
        // idling.
        activity.onBackPressed();
        assertEquals(AppExitAdActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cleanerFilesTileAsksForStorageThenOpensTheFileManager() {
        // Storage is denied first so the file tile shows the permission dialog instead of
        // launching.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        next();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        activity.findViewById(R.id.file_button).performClick();
        // The latest dialog's description must be visible and mention the storage permission text,
        // and nothing may start while it is up.
        TextView asked = ShadowDialog.getLatestDialog().findViewById(R.id.text_desc);
        assertTrue(asked.isShown() && asked.getText().toString().contains(app.getString(R.string.storage_permission)));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Once granted, the same tile opens the file manager directly.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.file_button).performClick();
        assertEquals(PhoneLighteningActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void wifiTabShowsTheConnectedNetwork() throws Exception {
        // Clearing the singleton makes the controller get created again for this test's
        // application.
        WifiController.instance = null;
        // Both location permissions are granted before the activity is built, since the Wi-Fi tab
        // must read the network name and address.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        // This address is what the tab must show as text, 192.168.1.5.
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.5"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        next();
        assertEquals("HomeNet", ((TextView) activity.findViewById(R.id.tv_wifi_name)).getText().toString());
        assertEquals("192.168.1.5", ((TextView) activity.findViewById(R.id.tv_ip_address)).getText().toString());
    }

    /**
     * Sets the connection info first and then broadcasts the change, so a receiver that reads the
     * info gets the new values. isConnected is true only for DetailedState.CONNECTED, and idling
     * delivers the broadcast before the caller asserts.
     */
    private void network(String ssid, SupplicantState state, NetworkInfo.DetailedState detailed) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setSupplicantState(state);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, detailed == NetworkInfo.DetailedState.CONNECTED)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wifiTabFollowsTheConnectionAndListsNearbyNetworks() {
        WifiController.instance = null;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Two scan results, HomeNet, the connected one, and Cafe; the nearby list must leave out
        // the connected network, leaving one row.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -45, 2412),
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:02", "[ESS]", -72, 2437)));
        network("HomeNet", SupplicantState.COMPLETED, NetworkInfo.DetailedState.CONNECTED);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        next();
        // The scan-results broadcast makes the tab load the list; the following next() lets that
        // work run.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        next();
        RecyclerView nearby = activity.findViewById(R.id.recy_wifiList);
        assertEquals(1, nearby.getChildCount());
        assertEquals("Cafe", ((TextView) nearby.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        TextView name = activity.findViewById(R.id.tv_wifi_name);
        // On disconnect the name falls back to a dash.
        network("HomeNet", SupplicantState.DISCONNECTED, NetworkInfo.DetailedState.DISCONNECTED);
        assertEquals("-", name.getText().toString());
        // Connecting to a different SSID updates the same view.
        network("Cafe", SupplicantState.COMPLETED, NetworkInfo.DetailedState.CONNECTED);
        assertEquals("Cafe", name.getText().toString());
    }
}
