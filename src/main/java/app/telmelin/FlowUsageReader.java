/*
 * Reads device-wide data use from NetworkStatsManager for mobile and Wi-Fi over two windows: local
 * midnight to now, and the first of the month to now. describe works out the window bounds, calls
 * megabytes once for each network and window, and packs the four strings into a JSON object.
 * hasUsageAccess lets callers check the app-op beforehand.
 */
package app.telmelin;

import android.app.AppOpsManager;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Process;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.Locale;

/**
 * Device-wide mobile and Wi-Fi usage of this month and of today, as the "describe" JSON of the
 * flow-monitor finish page (keys mobile_month, mobile_day, wifi_month, wifi_day). Needs usage access.
 */
public final class FlowUsageReader {
    private FlowUsageReader() {
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts, so MODE_DEFAULT, where the declared permission decides, reads
        // as no access.
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static String describe(Context context, long now) throws JSONException {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long dayStart = day.getTimeInMillis();
        // The calendar is already at midnight, so moving it to day 1 gives the month start. A time
        // at 14:20 on day 15 gives dayStart at 00:00 on day 15 and monthStart at 00:00 on day 1,
        // both in the default time zone.
        day.set(Calendar.DAY_OF_MONTH, 1);
        long monthStart = day.getTimeInMillis();
        return new JSONObject()
                .put("mobile_month", megabytes(context, ConnectivityManager.TYPE_MOBILE, monthStart, now))
                .put("mobile_day", megabytes(context, ConnectivityManager.TYPE_MOBILE, dayStart, now))
                .put("wifi_month", megabytes(context, ConnectivityManager.TYPE_WIFI, monthStart, now))
                .put("wifi_day", megabytes(context, ConnectivityManager.TYPE_WIFI, dayStart, now))
                .toString();
    }

    /** Received plus sent bytes in MB with one decimal, "0MB" when they cannot be read. */
    private static String megabytes(Context context, int type, long start, long end) {
        NetworkStatsManager manager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        try {
            NetworkStats.Bucket bucket = manager.querySummaryForDevice(type, null, start, end);
            if (bucket == null) return "0MB";
            // 1048576 is 1024 * 1024, and Locale.US keeps a dot as the decimal mark, so 5,767,168
            // bytes give 5.5MB.
            return String.format(Locale.US, "%.1fMB", (bucket.getRxBytes() + bucket.getTxBytes()) / 1048576.0);
        } catch (Exception e) {
            return "0MB";
        }
    }
}
