/*
 * Keeps one process-wide list of NetworkStateListener and a ConnectivityManager.NetworkCallback
 * that passes network changes on to that list. When a network becomes available, the callback
 * works out the current state from the stored application. A lost network is reported as NONE. The
 * capability, link, losing and unavailable callbacks only call super and notify no listener.
 */
package app.network;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.jalritec.module_base.network.NetWorkState;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor {
  /**
   * Read on every onAvailable call, so whatever value it holds at that moment is what
   * getActiveNetworkState receives.
   */
  public static Application application;

  public static final NetworkMonitor INSTANCE;

  /**
   * A plain ArrayList walked with a for-each loop, so adding or removing a listener from inside
   * onNetworkStateChanged would throw ConcurrentModificationException.
   */
  public static final ArrayList<NetworkStateListener> listeners;

  // 网络状态变化会被调用
  public static final ConnectivityManager.NetworkCallback networkCallback;

  /** 通知所有网络监听者；第一个参数未被使用 */
  public static final void notifyListeners(NetworkMonitor monitor, NetWorkState state) {
    // Listeners are called in the order they were added, all with the same state.
    for (NetworkStateListener listener : listeners) {
      listener.onNetworkStateChanged(state);
    }
  }

  static {
    NetworkMonitor networkMonitor = new NetworkMonitor();
    INSTANCE = networkMonitor;
    listeners = new ArrayList<NetworkStateListener>();
    new HashMap<>();
    networkCallback =
        new ConnectivityManager.NetworkCallback() {
          @Override
          public void onAvailable(Network network) {
            Intrinsics.checkNotNullParameter(network, "network");
            super.onAvailable(network);
            // The state comes from the active network as seen through the application, not from
            // the network argument passed in.
            notifyListeners(
                NetworkMonitor.INSTANCE, NetworkStates.getActiveNetworkState(application));
          }

          // Capability and link-property changes on a network that stays up reach no listener.
          @Override
          public void onCapabilitiesChanged(
              Network network, NetworkCapabilities networkCapabilities) {
            Intrinsics.checkNotNullParameter(network, "network");
            Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
            super.onCapabilitiesChanged(network, networkCapabilities);
          }

          @Override
          public void onLinkPropertiesChanged(
              Network network, LinkProperties linkProperties) {
            Intrinsics.checkNotNullParameter(network, "network");
            Intrinsics.checkNotNullParameter(linkProperties, "linkProperties");
            super.onLinkPropertiesChanged(network, linkProperties);
          }

          @Override
          public void onLosing(Network network, int maxMsToLive) {
            Intrinsics.checkNotNullParameter(network, "network");
            super.onLosing(network, maxMsToLive);
          }

          @Override
          public void onLost(Network network) {
            Intrinsics.checkNotNullParameter(network, "network");
            super.onLost(network);
            // Reports NONE on any loss, without checking whether another network is still active.
            notifyListeners(NetworkMonitor.INSTANCE, NetWorkState.NONE);
          }

          @Override
          public void onUnavailable() {
            super.onUnavailable();
          }
        };
  }
}
