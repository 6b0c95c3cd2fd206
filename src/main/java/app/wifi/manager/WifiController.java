/*
 * Drives the device's Wi-Fi radio through the WifiManager and appContext held by BaseWifi:
 * scanning, switching the radio on or off, and joining a network. Each of the three connect
 * methods follows the same path. It looks up a saved WifiConfiguration for the network through
 * WifiConfigs, builds a new one when none is found, and applies it with the app context. It then
 * reports a CONNECTING state through updateStatus with the network's capabilities. The value
 * returned is the apply result, or false when appContext is null.
 */
package app.wifi.manager;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import app.wifi.BaseWifi;
import app.wifi.WifiNetwork;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WifiController extends BaseWifi {
    public static WifiController instance;
    public static final Object lock = new Object();
    public static final Companion Companion = new Companion(null);

    public WifiController(final Context context, final DefaultConstructorMarker defConstructorMarker) {
        super(context);
    }

    @Override
    public void startScan() {
        this.wifiManager.startScan();
    }

    @Override
    public void enableWifi() {
        // setWifiEnabled is called only when the state would change, so a repeated call does
        // nothing.
        if (!this.wifiManager.isWifiEnabled()) {
            this.wifiManager.setWifiEnabled(true);
        }
    }

    @Override
    public void disableWifi() {
        if (this.wifiManager.isWifiEnabled()) {
            this.wifiManager.setWifiEnabled(false);
        }
    }

    @Override
    public boolean isWifiEnabled() {
        return this.wifiManager.isWifiEnabled();
    }

    @Override
    public boolean connectOpen(final WifiNetwork network) {
        final WifiManager wifiManager = this.wifiManager;
        Intrinsics.checkNotNull(wifiManager);
        Intrinsics.checkNotNull(network);
        final WifiConfiguration configuration = WifiConfigs.findConfiguration(wifiManager, network);
        // Stays false when appContext is null, because nothing is applied then.
        boolean applyConfiguration = false;
        if (configuration != null) {
            final Context appContext = this.appContext;
            if (appContext != null) {
                applyConfiguration = WifiConfigs.applyConfiguration(configuration, appContext);
            }
        } else {
            // With no saved entry, a configuration with a null password is built, so it carries no
            // key.
            final WifiConfiguration configuration2 = WifiConfigs.createConfiguration(network,null);
            final Context appContext2 = this.appContext;
            if (appContext2 != null) {
                applyConfiguration = WifiConfigs.applyConfiguration(configuration2, appContext2);
            }
        }
        final String capabilities = network.getCapabilities();
        // A null capabilities string throws here, after the configuration has already been
        // applied.
        Intrinsics.checkNotNull(capabilities);
        // CONNECTING is reported whatever applyConfiguration returned, with a fixed
        // start-of-connection message.
        this.updateStatus(capabilities, "开始连接...", NetworkInfo.DetailedState.CONNECTING);
        return applyConfiguration;
    }

    @Override
    public boolean connectWithPassword(final WifiNetwork network, final String password) {
        final WifiManager wifiManager = this.wifiManager;
        Intrinsics.checkNotNull(wifiManager);
        Intrinsics.checkNotNull(network);
        // A saved configuration is applied as it is, so password only reaches a configuration
        // built in the else branch.
        final WifiConfiguration configuration = WifiConfigs.findConfiguration(wifiManager, network);
        boolean applyConfiguration = false;
        if (configuration != null) {
            final Context appContext = this.appContext;
            if (appContext != null) {
                applyConfiguration = WifiConfigs.applyConfiguration(configuration, appContext);
            }
        } else {
            final WifiConfiguration configuration2 = WifiConfigs.createConfiguration(network, password);
            final Context appContext2 = this.appContext;
            if (appContext2 != null) {
                applyConfiguration = WifiConfigs.applyConfiguration(configuration2, appContext2);
            }
        }
        final String capabilities = network.getCapabilities();
        Intrinsics.checkNotNull(capabilities);
        this.updateStatus(capabilities, "开始连接...", NetworkInfo.DetailedState.CONNECTING);
        return applyConfiguration;
    }

    @Override
    public boolean connectSaved(final WifiNetwork network) {
        final WifiManager wifiManager = this.wifiManager;
        Intrinsics.checkNotNull(wifiManager);
        Intrinsics.checkNotNull(network);
        final WifiConfiguration configuration = WifiConfigs.findConfiguration(wifiManager, network);
        boolean applyConfiguration = false;
        if (configuration != null) {
            final Context appContext = this.appContext;
            if (appContext != null) {
                applyConfiguration = WifiConfigs.applyConfiguration(configuration, appContext);
            }
        } else {
            // Same steps as connectOpen: with no saved entry, a configuration with a null password
            // is built.
            final WifiConfiguration configuration2 = WifiConfigs.createConfiguration(network,null);
            final Context appContext2 = this.appContext;
            if (appContext2 != null) {
                applyConfiguration = WifiConfigs.applyConfiguration(configuration2, appContext2);
            }
        }
        final String capabilities = network.getCapabilities();
        Intrinsics.checkNotNull(capabilities);
        this.updateStatus(capabilities, "开始连接...", NetworkInfo.DetailedState.CONNECTING);
        return applyConfiguration;
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
