/*
 * Callback told about a Wi-Fi state change, with the new State.
 */
package app.wifi;

import com.jalritec.module_wifi_manager.State;

public interface WifiStateListener {
    void onStateChanged(State state);
}
