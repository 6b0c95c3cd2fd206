/*
 * Click handler that closes the given dialog, when one was passed, and then initialises the
 * fragment's WiFi controller if one exists.
 */
package app.home.listeners;

import android.view.View;

import app.ui.dialog.OpenWifiRequestDialog;
import app.wifi.WifiController;

import com.seldavel.server.ctsnet.module.home.WifiConnectFragment;

public final class WifiConnectClickListener implements View.OnClickListener {
    public final WifiConnectFragment fragment;
    public final OpenWifiRequestDialog callback;

    public WifiConnectClickListener(WifiConnectFragment fragment, OpenWifiRequestDialog callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        if (callback != null) {
            callback.dismissDialog();
        }
        // The controller is read from the fragment at click time, so a null helper at that moment
        // simply skips init.
        WifiController helper = fragment.wifiHelper;
        if (helper != null) {
            helper.init();
        }
    }
}
