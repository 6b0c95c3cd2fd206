/*
 * Callback told when Wi-Fi is turned on or off.
 */
package app.wifi;

public interface WifiToggleListener {
    void onEnabledChanged(boolean enabled);
}
