/*
 * Keeps a sorted list of visible Wi-Fi networks and pushes it, together with Wi-Fi and connection
 * changes, to listeners. The constructor registers one receiver for scan-result, Wi-Fi-state,
 * network-state and supplicant broadcasts. Scan results rebuild the list only while scanning is
 * set, but network-state changes rebuild it every time. Subclasses supply the platform calls for
 * scanning, toggling and connecting. release unregisters the receiver, and init registers it
 * again, enables Wi-Fi and scans.
 */
package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.wifi.manager.SignalComparator;
import app.wifi.manager.WifiConfigs;
import app.wifi.manager.WifiDetails;
import com.jalritec.module_wifi_manager.State;

/**
 * Scans through the WifiManager, keeps the network list (connected first, then strongest) and
 * reports it, the Wi-Fi state (UNCONNECTED for a refused password) and the connection to the
 * three listener lists.
 */
public abstract class BaseWifi implements WifiController {
    public final Context context;
    public final Context appContext;
    public final WifiManager wifiManager;
    public List<WifiNetwork> networks = new ArrayList<>();
    /**
     * Copy-on-write lists let a listener add or remove listeners while a notification loop is
     * iterating.
     */
    public final List<NetworkListListener> wifiChangeListeners = new CopyOnWriteArrayList<>();
    public final List<WifiToggleListener> wifiConnectListeners = new CopyOnWriteArrayList<>();
    public final List<WifiStateListener> wifiStateListeners = new CopyOnWriteArrayList<>();
    /**
     * Gates only scan-result broadcasts; network-state changes, remove and scan() still rebuild
     * the list when it is false.
     */
    private boolean scanning;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                if (scanning) refreshNetworks();
            } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                // A missing extra reads as WIFI_STATE_UNKNOWN, which, like DISABLING, falls
                // through to DISABLED. Only ENABLED and ENABLING keep their own state.
                int s = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                State state = s == WifiManager.WIFI_STATE_ENABLED ? State.ENABLED
                        : s == WifiManager.WIFI_STATE_ENABLING ? State.ENABLING : State.DISABLED;
                for (WifiStateListener l : wifiStateListeners) l.onStateChanged(state);
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                boolean connected = info != null && info.isConnected();
                for (WifiToggleListener l : wifiConnectListeners) l.onEnabledChanged(connected);
                refreshNetworks();
            } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)
                    && intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0) == WifiManager.ERROR_AUTHENTICATING) {
                for (WifiStateListener l : wifiStateListeners) l.onStateChanged(State.UNCONNECTED);
            }
        }
    };

    public BaseWifi(Context context) {
        this.context = context;
        this.appContext = context.getApplicationContext();
        this.wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        register();
    }

    public abstract void startScan();

    public abstract void enableWifi();

    public abstract void disableWifi();

    public abstract boolean isWifiEnabled();

    public abstract boolean connectOpen(WifiNetwork network);

    public abstract boolean connectWithPassword(WifiNetwork network, String password);

    public abstract boolean connectSaved(WifiNetwork network);

    /** Listens from creation: the list follows scan results until stopScan or release. */
    private void register() {
        // The registered flag keeps init from registering the receiver a second time after the
        // constructor already did.
        if (!registered) {
            IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
            appContext.registerReceiver(receiver, filter);
            registered = true;
            scanning = true;
        }
    }

    @Override
    public void init() {
        register();
        enableWifi();
        scan();
    }

    @Override
    public void scan() {
        // Set before startScan so the results broadcast that follows is not ignored. The immediate
        // refreshNetworks shows whatever results WifiManager already holds.
        scanning = true;
        startScan();
        refreshNetworks();
    }

    @Override
    public boolean isScanning() {
        return scanning;
    }

    public void stopScan() {
        scanning = false;
    }

    /** Connects an open network (the list calls this for one). */
    @Override
    public boolean canConnect(WifiNetwork network) {
        return connectOpen(network);
    }

    @Override
    public boolean connect(WifiNetwork network, String password) {
        return connectWithPassword(network, password);
    }

    @Override
    public void disconnect() {
        wifiManager.disconnect();
    }

    @Override
    public boolean remove(WifiNetwork network) {
        WifiConfiguration c = WifiConfigs.findConfiguration(wifiManager, network);
        // A network with no saved configuration gives false without calling removeNetwork; the
        // list is rebuilt either way.
        boolean removed = c != null && wifiManager.removeNetwork(c.networkId);
        refreshNetworks();
        return removed;
    }

    @Override
    public void release() {
        if (registered) {
            appContext.unregisterReceiver(receiver);
            registered = false;
        }
        scanning = false;
    }

    /** Sets the status text and state of the network whose key is given and reports the list. */
    public void updateStatus(String key, String message, NetworkInfo.DetailedState state) {
        for (WifiNetwork n : networks) {
            // key must be the quoted form that getCapabilities returns, such as Home inside double
            // quotes. Entries built by refreshNetworks are WifiDetails, so the cast holds for
            // them.
            if (key.equals(n.getCapabilities())) {
                ((WifiDetails) n).setSecurity(message);
                n.setDetailedState(state);
            }
        }
        notifyNetworks();
    }

    /** Builds the list from the scan results: one entry per SSID, signal level in dBm. */
    public void refreshNetworks() {
        WifiInfo info = wifiManager.getConnectionInfo();
        // The SSID counts as current only once the supplicant state is COMPLETED. WifiInfo.getSSID
        // wraps a UTF-8 name in quotes, which matches the key getCapabilities builds.
        String current = info != null && info.getSupplicantState() == SupplicantState.COMPLETED ? info.getSSID() : null;
        List<WifiNetwork> list = new ArrayList<>();
        List<ScanResult> results = wifiManager.getScanResults();
        for (ScanResult r : results == null ? Collections.<ScanResult>emptyList() : results) {
            if (r.SSID == null || r.SSID.isEmpty()) continue;
            WifiDetails d = new WifiDetails();
            d.setSsid(r.SSID);
            d.setBssid(r.BSSID);
            d.setSignalLevel(r.level);
            String caps = r.capabilities == null ? "" : r.capabilities;
            // WEP is tested first, then PSK or SAE as WPA, then EAP. A capabilities string like
            // [WPA2-PSK-CCMP][ESS] gives WPA, and one with none of these gives an empty key type.
            d.setKeyType(caps.contains("WEP") ? "WEP" : caps.contains("PSK") || caps.contains("SAE") ? "WPA"
                    : caps.contains("EAP") ? "EAP" : "");
            // connected is true exactly when a key type was found, so only open networks get
            // false.
            d.setConnected(!d.getKeyType().isEmpty());
            d.setHidden(WifiConfigs.findConfiguration(wifiManager, d) != null);
            d.setEnabled(d.getCapabilities().equals(current));
            if (d.isEnabled()) {
                d.setDetailedState(NetworkInfo.DetailedState.CONNECTED);
            }
            WifiNetwork same = null;
            // Keys in list stay unique because a duplicate is merged instead of added, so at most
            // one entry matches. Merging keeps the stronger level: for example, -70 and -55 give
            // -55.
            for (WifiNetwork n : list) if (n.getCapabilities().equals(d.getCapabilities())) same = n;
            if (same != null) same.merge(d); else list.add(d);
        }
        // The currently connected network sorts before all others; ties fall to SignalComparator.
        Collections.sort(list, (a, b) -> a.isEnabled() != b.isEnabled() ? (a.isEnabled() ? -1 : 1)
                : SignalComparator.INSTANCE.compare(a, b));
        // A new list replaces the old one, so a listener holding the previous list does not see it
        // change.
        networks = list;
        notifyNetworks();
    }

    private void notifyNetworks() {
        // Listeners receive the networks reference itself, not a copy.
        for (NetworkListListener l : wifiChangeListeners) l.onNetworksUpdated(networks);
    }
}
