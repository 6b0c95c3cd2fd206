package com.seldavel.server.ctsnet.module.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import app.policy.AppBase;
import app.ui.binding.ItemWifiBinding;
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
        shadowOf(wm).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -85, 2412),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50, 2437),
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -70, 5180)));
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

    @Test
    public void listsTheScanConnectedFirstThenStrongest() {
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Office", row(0).tvConnectName.getText().toString());
        assertEquals("Home", row(1).tvName.getText().toString());
        assertEquals("Cafe", row(2).tvName.getText().toString());
    }

    @Test
    public void securedNetworkConnectsWithTheEnteredPassword() {
        row(1).getRoot().performClick();
        page.passwordDialog.getBinding().passwordView.getEditText().setText("secret123");
        page.passwordDialog.getBinding().secondText.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("\"secret123\"", WifiConfigs.findConfiguration(wm, ((app.wifi.manager.WifiController) page.wifiController).networks.get(1)).preSharedKey);
    }

    @Test
    public void connectedNetworkOpensItsDetails() {
        row(0).getRoot().performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WifiInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(WifiInfoActivity.class, next).setup().get();
        assertTrue(((TextView) info.findViewById(R.id.wifi_info_text)).getText().toString().startsWith("Office"));
    }
}
