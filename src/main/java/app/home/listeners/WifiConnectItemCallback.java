/*
 * WiFi list click callback that ignores the clicked position, view and network and always calls
 * WifiConnectFragment.openWifiManager with the fragment held by the outer handler.
 */
package app.home.listeners;

import android.view.View;

import app.wifi.WifiNetwork;
import app.wifi.list.WifiListAdapter;

import com.seldavel.server.ctsnet.module.home.WifiConnectFragment;
import com.seldavel.server.ctsnet.module.home.WifiItemClickHandler;

/**
 *
 * wifi item点击
 *
 */
public final class WifiConnectItemCallback implements WifiListAdapter.OnWifiClickListener {
    public final WifiItemClickHandler outer;

    public WifiConnectItemCallback(WifiItemClickHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onWifiClick(int position, View which, WifiNetwork wifi) {
        WifiConnectFragment.openWifiManager(outer.fragment);
    }
}
