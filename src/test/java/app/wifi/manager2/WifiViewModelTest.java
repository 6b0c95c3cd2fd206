/*
 * Checks under Robolectric that a WifiViewModel attached to a WifiController reports the enabled
 * state, both shadow scan results and the connected network with its address, both before and
 * after the controller refreshes its list. The shadow WifiManager gets two scan results and a
 * completed connection to "Office" before the controller is built and initialised. The static
 * AppBase.context and WifiController.instance are set to this application and controller. The test
 * ends by driving onEnabledChanged both ways and checking which state each value maps to.
 */
package app.wifi.manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.jalritec.module_wifi_manager.State;

import java.net.InetAddress;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import app.policy.AppBase;
import app.wifi.WifiNetwork;
import app.wifi.manager.WifiController;
import app.wifi.manager.WifiDetails;

@RunWith(RobolectricTestRunner.class)
public class WifiViewModelTest {
    @Test
    public void monitorGivesListStateAndTheConnectedNetworkWithItsIp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppBase.context = app;
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wm).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50, 2437),
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -70, 5180)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Office");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.5"));
        shadowOf(wm).setConnectionInfo(info);
        WifiController controller = new WifiController(app, null);
        WifiController.instance = controller;
        controller.init();

        WifiViewModel vm = new WifiViewModel();
        // The three assertions run right after attaching, with no looper idle, so these values
        // must already be present when attachMonitor returns.
        vm.attachMonitor(controller);
        assertEquals(State.ENABLED, vm.getState().getValue());
        assertEquals(2, vm.getScanResults().getValue().size());
        assertEquals("192.168.1.5", ((WifiDetails) vm.getCurrentInfo().getValue()).getIp());

        // After a refresh the current info must be the very object at index 0 of
        // controller.networks, which assertSame checks by identity, not by equality. Its name,
        // enabled flag and address must still match the shadow connection.
        controller.refreshNetworks();
        WifiNetwork current = vm.getCurrentInfo().getValue();
        assertSame(controller.networks.get(0), current);
        assertEquals("Office", current.name());
        assertTrue(current.isEnabled());
        assertEquals("192.168.1.5", ((WifiDetails) current).getIp());

        // true maps to CONNECTED and false to UNCONNECTED, not to the ENABLED reported at attach
        // time.
        vm.onEnabledChanged(true);
        assertEquals(State.CONNECTED, vm.getState().getValue());
        vm.onEnabledChanged(false);
        assertEquals(State.UNCONNECTED, vm.getState().getValue());
    }
}
