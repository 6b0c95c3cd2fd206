/*
 * Checks FlowUsageReader's usage-access gate against the app-ops mode, then its month and day
 * totals per network. StatsShadow replaces the device summary query with a formula, so the totals
 * depend only on the query window. The JSON strings from describe are compared against that
 * formula.
 */
package app.telmelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Process;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FlowUsageReaderTest.StatsShadow.class)
public class FlowUsageReaderTest {
    /** Mobile: 1 MiB per day since the start; Wi-Fi: 3 MiB since the start, received half and half. */
    @Implements(NetworkStatsManager.class)
    public static class StatsShadow {
        @Implementation
        protected NetworkStats.Bucket querySummaryForDevice(int type, String subscriberId, long start, long end) {
            // Counts the whole days in the window and adds one, so a window shorter than a day
            // still counts as one: 4.6 days gives 5, and 15.5 hours gives 1.
            long days = (end - start) / 86_400_000L + 1;
            long bytes = type == ConnectivityManager.TYPE_MOBILE ? days << 20 : 3L << 20;
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            // Receive gets half and transmit the rest, so an odd byte count lands on transmit and
            // the two still add up to bytes.
            ReflectionHelpers.setField(bucket, "mRxBytes", bytes / 2);
            ReflectionHelpers.setField(bucket, "mTxBytes", bytes - bytes / 2);
            return bucket;
        }
    }

    @Test
    public void readsMonthAndDayPerNetworkOnlyWithUsageAccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_IGNORED must read as no access, and switching to MODE_ALLOWED below must flip the
        // result.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertFalse(FlowUsageReader.hasUsageAccess(app));
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(FlowUsageReader.hasUsageAccess(app));

        // Builds a real NetworkStatsManager with a null service; the shadowed query never reaches
        // that service.
        shadowOf(app).setSystemService(Context.NETWORK_STATS_SERVICE, ReflectionHelpers.callConstructor(NetworkStatsManager.class,
                ReflectionHelpers.ClassParameter.from(Context.class, app),
                ReflectionHelpers.ClassParameter.from(Class.forName("android.net.INetworkStatsService"), null)));
        Calendar now = Calendar.getInstance();
        // The clock is set to 15:30 on the fifth day of a month. A month window from the first at
        // midnight spans 4 days 15.5 hours, giving 5 MiB of mobile data, and the day window spans
        // 15.5 hours, giving 1 MiB. Wi-Fi is 3 MiB for either window.
        now.set(2026, Calendar.MARCH, 5, 15, 30, 0);
        JSONObject describe = new JSONObject(FlowUsageReader.describe(app, now.getTimeInMillis()));
        assertEquals("5.0MB", describe.getString("mobile_month"));
        assertEquals("1.0MB", describe.getString("mobile_day"));
        assertEquals("3.0MB", describe.getString("wifi_month"));
        assertEquals("3.0MB", describe.getString("wifi_day"));
    }
}
