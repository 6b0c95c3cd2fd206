/*
 * Callback that NetworkChangeReceiver fires when Wi-Fi connects with protection due.
 */
package app.network;

public interface NetworkChangeListener {
  void onNetworkChanged();
}
