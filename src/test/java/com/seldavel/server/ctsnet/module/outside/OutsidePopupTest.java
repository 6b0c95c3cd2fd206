package com.seldavel.server.ctsnet.module.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.expand.FuncPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.network.NetworkChangeReceiver;
import app.policy.AppBase;

@RunWith(RobolectricTestRunner.class)
public class OutsidePopupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent broadcastPackageAdded(boolean verify) {
        app.getSharedPreferences("sp_policy_page_page_default", 0).edit().putBoolean("key_is_verify", verify).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void installBroadcastOpensInstallPopupOnlyWhenNotVerifying() {
        assertNull(broadcastPackageAdded(true));
        Intent started = broadcastPackageAdded(false);
        assertEquals(OutsideDialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("module", 0));
        assertEquals("com.example.game", started.getStringExtra("pkgname"));
        OutsideDialogActivity activity = Robolectric.buildActivity(OutsideDialogActivity.class, started).setup().get();
        String title = ((TextView) activity.findViewById(R.id.opt_title)).getText().toString();
        assertTrue(title, title.matches("Sped up (1[5-9]|2\\d|3[0-4])%"));
        assertEquals("Fast as lightning", ((TextView) activity.findViewById(R.id.opt_subtitle)).getText().toString());
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wifiConnectOpensWifiPopupAndAccelerateOpensFunctionPage() {
        app.getSharedPreferences("sp_policy_page_page_default", 0).edit().putBoolean("key_is_verify", false).commit();
        NetworkChangeReceiver receiver = new NetworkChangeReceiver(AppBase.networkListener);
        for (int state : new int[] {WifiManager.WIFI_STATE_ENABLING, WifiManager.WIFI_STATE_ENABLED})
            receiver.onReceive(app, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(3, started.getIntExtra("module", 0));
        OutsideDialogActivity activity = Robolectric.buildActivity(OutsideDialogActivity.class, started).setup().get();
        activity.findViewById(R.id.btn_accelerate).performClick();
        assertEquals(FuncPageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
