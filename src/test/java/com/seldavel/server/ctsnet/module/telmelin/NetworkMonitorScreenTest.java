/*
 * Drives the traffic-usage screen through its two outcomes in Robolectric. Each test first sets
 * the usage-stats app-op through usageAccess and then builds TelmeLinActivity. With access
 * ignored, the page shows a permission dialog whose confirm button starts the usage-access
 * settings. With access allowed, it finishes at once and hands a JSON usage summary to
 * NewRecommandActivity, which the second test builds from that same intent. The back test checks
 * that leaving asks first.
 */
package com.seldavel.server.ctsnet.module.telmelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.widget.TextView;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import app.telmelin.FlowUsageReaderTest;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FlowUsageReaderTest.StatsShadow.class)
public class NetworkMonitorScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets the usage-stats app-op mode for this process's uid and package, which is how the tests
     * grant access (MODE_ALLOWED) or deny it (MODE_IGNORED).
     */
    private void usageAccess(int mode) {
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void withoutUsageAccessItAsksAndOpensTheSettings() {
        usageAccess(AppOpsManager.MODE_IGNORED);
        TelmeLinActivity page = Robolectric.buildActivity(TelmeLinActivity.class).setup().get();
        // The permission dialog is checked only after the main looper has run its queued work.
        ShadowLooper.idleMainLooper();
        assertTrue(page.openPermDialog.isDialogShowing());
        page.openPermDialog.binding.confirmButton.performClick();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void withUsageAccessItOpensTheFinishPageWithTheUsage() throws Exception {
        usageAccess(AppOpsManager.MODE_ALLOWED);
        // NetworkStatsManager has no public constructor, so one is built by reflection with a null
        // service binder and registered as the app's network-stats service.
        shadowOf(app).setSystemService(Context.NETWORK_STATS_SERVICE, ReflectionHelpers.callConstructor(NetworkStatsManager.class,
                ReflectionHelpers.ClassParameter.from(Context.class, app),
                ReflectionHelpers.ClassParameter.from(Class.forName("android.net.INetworkStatsService"), null)));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is made active, so the finish page is expected to label the
        // usage as Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        TelmeLinActivity page = Robolectric.buildActivity(TelmeLinActivity.class).setup().get();
        // No looper idling is needed here: with access allowed, the page has already finished and
        // started the next activity during setup.
        assertTrue(page.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        // The type travels as the enum ordinal, and the -1 default makes a missing extra fail the
        // check.
        assertEquals(CompleteRecommendType.FLOW_MONITOR.ordinal(), next.getIntExtra("recommend_type", -1));
        assertEquals("3.0MB", new JSONObject(next.getStringExtra("describe")).getString("wifi_day"));

        // setClass pins the component, so the finish page is built from the very intent the
        // monitor screen started, extras included.
        NewRecommandActivity finish = Robolectric.buildActivity(NewRecommandActivity.class, next.setClass(app, NewRecommandActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        TextView wifiDay = finish.findViewById(R.id.wifi_day_usage);
        assertEquals(app.getString(R.string.day_usage, "3.0MB"), wifiDay.getText().toString());
        assertEquals(app.getString(R.string.wifi), ((TextView) finish.findViewById(R.id.net_type)).getText().toString());
    }

    @Test
    public void backAsksAndContinueCloses() {
        usageAccess(AppOpsManager.MODE_IGNORED);
        TelmeLinActivity page = Robolectric.buildActivity(TelmeLinActivity.class).setup().get();
        page.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Back opens a confirmation dialog, and only its continue button finishes the page.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_continue).performClick();
        assertTrue(page.isFinishing());
    }
}
