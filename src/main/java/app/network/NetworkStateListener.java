/*
 * Receiver of the NetWorkState updates that NetworkMonitor passes to each listener.
 */
package app.network;

import com.jalritec.module_base.network.NetWorkState;

public interface NetworkStateListener {
  void onNetworkStateChanged(NetWorkState state);
}
