/*
 * Describes one Wi-Fi network: its identity, security, signal level and connection state, with
 * setters for the name, connection and detailed state. getDescription defaults to the security
 * string, and merge combines this entry with another one.
 */
package app.wifi;

import android.net.NetworkInfo;

public  interface WifiNetwork  {

    String getBssid();

    String getSsid();

    void setSsid(String ssid);

    String name();

    String getSecurity();

    String getKeyType();

    String getCapabilities();

    String getPassword();

    int getSignalLevel();

    NetworkInfo.DetailedState getDetailedState();

    void setDetailedState(NetworkInfo.DetailedState detailedState);

    boolean isConnected();

    void setConnected(boolean connected);

    boolean isHidden();

    boolean isEnabled();

    WifiNetwork merge(WifiNetwork other);

    default String getDescription() {
        return getSecurity();
    }
}
