/*
 * Callback that receives a new list of Wi-Fi networks.
 */
package app.wifi;

import java.util.List;

public interface NetworkListListener {
    void onNetworksUpdated(List<? extends  WifiNetwork> networks);
}
