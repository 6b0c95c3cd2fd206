/*
 * Drives WifiController against Robolectric's WifiManager shadow, using four fixed scan results
 * and an active connection to Office. Listeners added in setUp capture each network list the
 * controller publishes and each Wi-Fi state it reports. After connect, refreshNetworks and remove
 * the list is published again, so tests read last anew.
 */
package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.jalritec.module_wifi_manager.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import app.wifi.manager.WifiConfigs;
import app.wifi.manager.WifiController;

@RunWith(RobolectricTestRunner.class)
public class WifiControllerTest {
    private Application app;
    private WifiManager wm;
    private WifiController controller;
    /**
     * The newest list published; it is replaced, not appended to, on each change.
     */
    private List<? extends WifiNetwork> last;
    private final List<State> states = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The fourth result has an empty SSID and the strongest signal, yet it must not appear in
        // the list.
        shadowOf(wm).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -85, 2412),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50, 2437),
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -70, 5180),
                ShadowScanResult.newInstance("", "00:00:00:00:00:04", "[ESS]", -40, 2412)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Office");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wm).setConnectionInfo(info);
        controller = new WifiController(app, null);
        controller.wifiChangeListeners.add(networks -> last = networks);
        controller.wifiStateListeners.add(states::add);
        // The listeners go in before init so the list published during init lands in last.
        controller.init();
    }

    @Test
    public void listsConnectedFirstThenStrongestWithSignalAndLocks() {
        // Three, not four, because the entry with the empty SSID is dropped.
        assertEquals(3, last.size());
        // Office comes first because it is the connected network, even though Home at -50 is
        // stronger; the rest sort by signal, -50 before -85.
        assertEquals("Office", last.get(0).name());
        assertTrue(last.get(0).isEnabled());
        assertEquals("Home", last.get(1).name());
        assertEquals("Cafe", last.get(2).name());
        // getSignalLevel gives the raw RSSI from the scan, not a bar count.
        assertEquals(-50, last.get(1).getSignalLevel());
        assertEquals(-85, last.get(2).getSignalLevel());
        assertEquals(-70, last.get(0).getSignalLevel());
        // isConnected is true for Home, the WPA2 entry, and false for Cafe, the open one; the test
        // name calls these locks.
        assertTrue(last.get(1).isConnected());
        assertFalse(last.get(2).isConnected());
    }

    @Test
    public void passwordConnectSavesTheKeyAndMarksConnecting() {
        WifiNetwork home = last.get(1);
        // connect returns true and stores the key wrapped in quotes, the form WifiConfiguration
        // uses for a passphrase.
        assertTrue(controller.connect(home, "secret123"));
        WifiConfiguration saved = WifiConfigs.findConfiguration(wm, home);
        assertEquals("\"secret123\"", saved.preSharedKey);
        // Read from last again after the republish: the entry now shows CONNECTING, with the
        // connecting status text in place of the security label.
        WifiNetwork after = last.get(1);
        assertEquals(NetworkInfo.DetailedState.CONNECTING, after.getDetailedState());
        assertEquals("开始连接...", after.getSecurity());
        assertTrue(shadowOf(wm).isNetworkEnabled(saved.networkId));
    }

    @Test
    public void openNetworkConnectsAndASavedOneIsRemoved() {
        WifiNetwork cafe = last.get(2);
        // canConnect on an open network saves a configuration with KeyMgmt.NONE.
        assertTrue(controller.canConnect(cafe));
        assertTrue(WifiConfigs.findConfiguration(wm, cafe).allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        // After a refresh the saved open network reports isHidden true, and removing it turns that
        // back to false.
        controller.refreshNetworks();
        assertTrue(last.get(2).isHidden());
        assertTrue(controller.remove(last.get(2)));
        assertFalse(last.get(2).isHidden());
    }

    @Test
    public void reportsWifiStateBroadcasts() {
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLING));
        ShadowLooper.idleMainLooper();
        // After release, the DISABLED broadcast below must not reach the state listener.
        controller.release();
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        ShadowLooper.idleMainLooper();
        // Only ENABLING appears: init itself reported no state, and nothing sent after release
        // arrived.
        assertEquals(Arrays.asList(State.ENABLING), states);
    }
}
