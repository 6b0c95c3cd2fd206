/*
 * Plain holder for one scanned network, filled through setters and read through WifiNetwork. The
 * name and key are derived from ssid on each call: name() drops every double quote, and
 * getCapabilities() wraps the result in one pair. So a quoted Home and a bare Home give the same
 * key. merge folds a duplicate scan result into this entry.
 */
package app.wifi.manager;

import android.net.NetworkInfo;

import app.wifi.WifiNetwork;

/**
 * One network as the list reads it: getCapabilities() is the quoted SSID key, isEnabled() the
 * current connection, isHidden() a saved configuration, isConnected() a secured network and
 * getSecurity() the status text.
 */
public class WifiDetails implements WifiNetwork {
    /**
     * Fields start as empty strings, not null, except detailedState, which stays null until it is
     * set.
     */
    private String ssid = "";
    private String bssid = "";
    private String keyType = "";
    private String status = "";
    private String password = "";
    private String ip = "";
    private int signalLevel;
    private boolean connected;
    private boolean saved;
    private boolean enabled;
    private NetworkInfo.DetailedState detailedState;

    @Override public String getBssid() { return bssid; }
    public void setBssid(String bssid) { this.bssid = bssid; }
    @Override public String getSsid() { return ssid; }
    @Override public void setSsid(String ssid) { this.ssid = ssid; }
    /**
     * Every quote is removed, including any inside the name, so getCapabilities never carries
     * nested quotes.
     */
    @Override public String name() { return ssid == null ? "" : ssid.replace("\"", ""); }
    @Override public String getSecurity() { return status; }
    public void setSecurity(String status) { this.status = status; }
    @Override public String getKeyType() { return keyType; }
    public void setKeyType(String keyType) { this.keyType = keyType; }
    @Override public String getCapabilities() { return "\"" + name() + "\""; }
    @Override public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    @Override public int getSignalLevel() { return signalLevel; }
    public void setSignalLevel(int signalLevel) { this.signalLevel = signalLevel; }
    @Override public NetworkInfo.DetailedState getDetailedState() { return detailedState; }
    @Override public void setDetailedState(NetworkInfo.DetailedState detailedState) { this.detailedState = detailedState; }
    @Override public boolean isConnected() { return connected; }
    @Override public void setConnected(boolean connected) { this.connected = connected; }
    @Override public boolean isHidden() { return saved; }
    public void setHidden(boolean saved) { this.saved = saved; }
    @Override public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    /**
     * Returns the same value as getKeyType.
     */
    public String getDescription() { return keyType; }

    @Override
    public WifiNetwork merge(WifiNetwork other) {
        // Only the signal level is taken from other, and only if it is higher: for example, -70
        // and -55 give -55. A null other leaves this entry unchanged.
        if (other != null && other.getSignalLevel() > signalLevel) signalLevel = other.getSignalLevel();
        return this;
    }
}
