/*
 * Finds, builds, applies and removes saved Wi-Fi configurations. Lookups match a configuration's
 * SSID field exactly against the given key, which for a WifiNetwork is its quoted getCapabilities
 * form. applyConfiguration records the configuration in the static field, adds it when it has no
 * network ID, and enables it.
 */
package app.wifi.manager;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

import app.wifi.WifiNetwork;

/** Saved-configuration lookup, creation, apply and forget for the controller. */
public final class WifiConfigs {
    /** The configuration applied last. */
    public static WifiConfiguration configuration;

    public static WifiConfiguration findConfiguration(WifiManager wifiManager, WifiNetwork network) {
        return find(wifiManager, network.getCapabilities());
    }

    private static WifiConfiguration find(WifiManager wifiManager, String ssid) {
        List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
        if (list != null) {
            for (WifiConfiguration c : list) {
                // An exact string match, so an unquoted name like Home never matches a saved SSID
                // stored in quotes.
                if (ssid.equals(c.SSID)) return c;
            }
        }
        return null;
    }

    public static WifiConfiguration createConfiguration(WifiNetwork network, String password) {
        WifiConfiguration c = new WifiConfiguration();
        c.SSID = network.getCapabilities();
        // A null password builds an open configuration. WEP stores the key quoted in slot 0, and
        // any other key type is treated as a pre-shared key.
        if (password == null) {
            c.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if ("WEP".equals(network.getKeyType())) {
            c.wepKeys[0] = "\"" + password + "\"";
            c.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            c.preSharedKey = "\"" + password + "\"";
        }
        return c;
    }

    public static boolean applyConfiguration(WifiConfiguration config, Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        configuration = config;
        // A new WifiConfiguration has networkId -1, so it is added first. addNetwork returns -1 on
        // failure, which skips enableNetwork and gives false.
        int id = config.networkId != -1 ? config.networkId : wifiManager.addNetwork(config);
        return id != -1 && wifiManager.enableNetwork(id, true);
    }

    public static void forgetNetwork(WifiManager wifiManager, String ssid) {
        WifiConfiguration c = find(wifiManager, ssid);
        if (c != null) wifiManager.removeNetwork(c.networkId);
    }
}
