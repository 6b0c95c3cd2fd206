/*
 * Broadcast receiver that handles Wi-Fi state and connectivity broadcasts. It remembers the
 * previous Wi-Fi state, and a change from ENABLING to ENABLED sets protectPending on
 * WifiInfoManager. When a connectivity broadcast later reports a connected, available Wi-Fi
 * network and WifiInfoManager.shouldShowProtect() returns true, the listener is told. Other Wi-Fi
 * states and network types are matched but do nothing.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.jalritec.module_base.network.WifiInfoManager;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkChangeReceiver extends BroadcastReceiver {
  public NetworkChangeListener listener;
  /**
   * Starts as UNKNOWN, so the first ENABLED broadcast after registration does not count as a
   * transition from ENABLING.
   */
  public int previousWifiState;
  public int wifiState;

  public NetworkChangeReceiver(NetworkChangeListener listener) {
    this.listener = listener;
    previousWifiState = WifiManager.WIFI_STATE_UNKNOWN;
    wifiState = WifiManager.WIFI_STATE_UNKNOWN;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    String action = intent.getAction();
    // Broadcasts without an action are ignored.
    if (action == null) return;
    switch (action) {
      case WifiManager.WIFI_STATE_CHANGED_ACTION:
        // A missing extra is read as UNKNOWN.
        wifiState =
            intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        // This switch reads previousWifiState before it is overwritten after the switch, so each
        // broadcast is compared with the state from the one before it.
        switch (wifiState) {
          case WifiManager.WIFI_STATE_ENABLING:
            // Wi-Fi 开启中
            break;
          case WifiManager.WIFI_STATE_DISABLED:
            // Wi-Fi 已关闭
            break;
          case WifiManager.WIFI_STATE_ENABLED:
            // Wi-Fi 已开启
            if (previousWifiState == WifiManager.WIFI_STATE_ENABLING) {
              // Example: ENABLING then ENABLED sets the flag, but DISABLED then ENABLED, or
              // ENABLED twice in a row, does not.
              WifiInfoManager.getInstance().protectPending = true;
            }
            break;
          case WifiManager.WIFI_STATE_DISABLING:
            // Wi-Fi 关闭中
            break;
          case WifiManager.WIFI_STATE_UNKNOWN:
            // Wi-Fi 状态未知
            break;
        }
        // 更新前一状态
        previousWifiState = wifiState;
        break;
      case ConnectivityManager.CONNECTIVITY_ACTION:
        NetworkInfo networkInfo =
            intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        // Acts only on a network that is both CONNECTED and available; a missing
        // EXTRA_NETWORK_INFO extra is skipped.
        if (networkInfo != null
            && networkInfo.getState() == NetworkInfo.State.CONNECTED
            && networkInfo.isAvailable()) {
          // 网络已连接
          switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
              // 移动数据已连接
              break;
            case ConnectivityManager.TYPE_WIFI:
              // Wi-Fi 已连接
              if (WifiInfoManager.getInstance().shouldShowProtect()) {
                // The listener field is public and may be null, so it is checked before the call.
                NetworkChangeListener networkChangeListener = this.listener;
                if (networkChangeListener != null) {
                  networkChangeListener.onNetworkChanged();
                }
              }
              break;
            case ConnectivityManager.TYPE_BLUETOOTH:
              // 蓝牙连接
              break;
            case ConnectivityManager.TYPE_ETHERNET:
              // 以太网已连接
              break;
          }
        }
        break;
    }
  }
}
