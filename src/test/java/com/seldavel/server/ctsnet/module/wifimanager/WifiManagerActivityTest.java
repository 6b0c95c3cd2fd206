/*
 * Builds WifiManagerActivity over three shadowed scan results while the phone is joined to
 * "Office". It then checks list order, signal icons, the password connect flow and the details
 * page. setUp lays the list out at 1080 by 1920 so view holders exist, and row reads an item's
 * data binding back from its view. The password test drives the dialog through a failed attempt,
 * shown by thirdText, and then a successful join announced by broadcast.
 */
package com.seldavel.server.ctsnet.module.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import app.policy.AppBase;
import app.ui.binding.ItemWifiBinding;
import app.wifi.WifiNetwork;
import app.wifi.manager.WifiConfigs;

@RunWith(RobolectricTestRunner.class)
public class WifiManagerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private WifiManager wm;
    private WifiManagerActivity page;
    private RecyclerView list;

    @Before
    public void setUp() {
        AppBase.context = app;
        wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The scan holds one open 2.4 GHz network at -93 dBm, one secured network at -45 dBm and
        // one secured 5 GHz network at -72 dBm, so signal order differs from scan order.
        shadowOf(wm).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -93, 2412),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -45, 2437),
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -72, 5180)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Office");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wm).setConnectionInfo(info);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        page = Robolectric.buildActivity(WifiManagerActivity.class).setup().get();
        list = page.findViewById(R.id.wifi_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    private ItemWifiBinding row(int position) {
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private int signalIcon(int position) {
        // Compares the resource id the drawable was created from, so each row's signal level is
        // checked by which icon it uses.
        return shadowOf(row(position).ivSignal.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTheScanConnectedFirstThenStrongestWithItsSignal() {
        assertEquals(3, list.getAdapter().getItemCount());
        // The connected network uses tvConnectName while the other rows use tvName. After it, Home
        // (-45) precedes Cafe (-93) by strength.
        assertEquals("Office", row(0).tvConnectName.getText().toString());
        assertEquals("Home", row(1).tvName.getText().toString());
        assertEquals("Cafe", row(2).tvName.getText().toString());
        // In these rows, -72 dBm maps to icon 2, -45 dBm to icon 3 and -93 dBm to icon 0.
        assertEquals(R.drawable.ic_wifi_signal_2, signalIcon(0));
        assertEquals(R.drawable.ic_wifi_signal_3, signalIcon(1));
        assertEquals(R.drawable.ic_wifi_signal_0, signalIcon(2));
    }

    @Test
    public void securedNetworkConnectsWithTheEnteredPasswordAndStaysJoined() {
        row(1).getRoot().performClick();
        page.passwordDialog.getBinding().passwordView.getEditText().setText("secret123");
        page.passwordDialog.getBinding().secondText.performClick();
        ShadowLooper.idleMainLooper();
        // At this point, index 1 of the controller's network list is Home, matching its row in the
        // list.
        WifiNetwork home = ((app.wifi.manager.WifiController) page.wifiController).networks.get(1);
        // WifiConfiguration stores an ASCII passphrase wrapped in double quotes, hence the quoted
        // key.
        assertEquals("\"secret123\"", WifiConfigs.findConfiguration(wm, home).preSharedKey);
        // An authentication-error broadcast plays the part of a wrong password, after which the
        // dialog should show thirdText.
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.passwordDialog.getBinding().thirdText.getVisibility());

        page.passwordDialog.getBinding().secondText.performClick();
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setSSID("Home");
        shadowOf(joined).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wm).setConnectionInfo(joined);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)));
        // Sixteen seconds of looper time lets the connection flow settle before the dialog and the
        // saved configuration are checked.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        assertFalse(page.passwordDialog.getDialog().isShowing());
        assertNotNull(WifiConfigs.findConfiguration(wm, home));
        // Once Home is joined, the test reads index 0, where the connected network is listed.
        assertTrue(((app.wifi.manager.WifiController) page.wifiController).networks.get(0).isEnabled());
    }

    @Test
    public void connectedNetworkOpensItsDetails() {
        row(0).getRoot().performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WifiInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(WifiInfoActivity.class, next).setup().get();
        String text = ((TextView) info.findViewById(R.id.wifi_info_text)).getText().toString();
        // The details text starts with the SSID and ends with the RSSI of the connected scan
        // result.
        assertTrue(text.startsWith("Office") && text.endsWith("-72 dBm"));
    }
}
