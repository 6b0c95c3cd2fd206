/*
 * Gathers device, network, build and app facts once per process into a CachedInfo snapshot that
 * HttpClient copies into each request. getInstance lazily creates one holder bound to the
 * application context. getCachedInfo builds the snapshot on its first call, using double-checked
 * locking over a volatile field. The build passes 5000 ms timeouts to a config fetch and a
 * preload, and calls DeviceIds.checkBackgroundThread first, so the first getCachedInfo call can
 * take a while. The device identifier fields are filled only when strict verify mode is off.
 */
package app.matrix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.TextUtils;

import com.zenralix.matrix.SystemInfo;

import java.util.concurrent.TimeUnit;

import oaid.identifier.ConfigFetcher;
import core.device.DeviceIds;

public class HeaderInfo {

    /**
     * This field is volatile so that the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    public static volatile HeaderInfo instance;
    public Context context;
    public volatile CachedInfo cachedInfo;

    public HeaderInfo(Context context) {
        // Only the application context is kept, so the singleton does not pin an Activity that a
        // caller passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * The context argument matters only on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static HeaderInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (HeaderInfo.class) {
                if (instance == null) {
                    instance = new HeaderInfo(context);
                }
            }
        }
        return instance;
    }

    public final CachedInfo buildCachedInfo(Context ctx) {
        CachedInfo cached = new CachedInfo();
        cached.protocolVersion = "1";
        cached.osVersion = Build.VERSION.RELEASE;

        // Determine network state
        SystemInfo.NetWorkState netState = SystemInfo.NetWorkState.NONE;
        ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            // getActiveNetwork exists only from API 23, so older devices take the network state
            // from DeviceIds.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                netState = DeviceIds.getNetworkState(ctx);
            } else {
                try {
                    if (connMgr.getActiveNetwork() != null) {
                        NetworkCapabilities caps = connMgr.getNetworkCapabilities(connMgr.getActiveNetwork());
                        if (caps != null) {
                            // Cellular is checked before Wi-Fi, so a network reporting both counts
                            // as CELLULAR, and one with neither transport stays NONE.
                            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                netState = SystemInfo.NetWorkState.CELLULAR;
                            } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                netState = SystemInfo.NetWorkState.WIFI;
                            }
                        }
                    }
                } catch (NoSuchMethodError e) {
                    // If the framework lacks these methods despite the version check, the code
                    // falls back to DeviceIds.
                    e.printStackTrace();
                    netState = DeviceIds.getNetworkState(ctx);
                }
            }
        }
        // The state is stored as an enum ordinal, so reordering the NetWorkState constants changes
        // the number sent.
        cached.networkState = netState.ordinal();

        cached.manufacturer = Build.MANUFACTURER;
        cached.model = Build.MODEL;
        cached.product = Build.PRODUCT;
        cached.fingerprint = Build.FINGERPRINT;
        cached.brand = Build.BRAND;

        DeviceIds.checkBackgroundThread();
        try {
            ConfigFetcher configFetcher = new ConfigFetcher(ctx, 5000, TimeUnit.MILLISECONDS);
            ConfigFetcher.ConfigResponse response = configFetcher.fetch();
            // A failed fetch or a null response leaves registrationId empty rather than null.
            cached.registrationId = (response != null) ? response.id : "";
        } catch (Exception e) {
            e.printStackTrace();
            cached.registrationId = "";
        }

        // The result is discarded here; HttpClient calls getDeviceExtra again for each request.
        DeviceIds.getDeviceExtra(ctx);

        cached.screenWidth = ctx.getResources().getDisplayMetrics().widthPixels;
        cached.screenHeight = ctx.getResources().getDisplayMetrics().heightPixels;

        try {
            // Preload failures are only logged, and the build continues.
            DeviceIds.preload(ctx, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        cached.packageName = ctx.getPackageName();

        MatrixPreferences.logDebug(ctx, "MatrixPreferencesUtil.isStrictVerifyMode(context):" + MatrixPreferences.isStrictVerifyMode(ctx));

        // In strict verify mode, networkType stays 0 and imei, serialNo and imsi stay null.
        // HttpClient treats these values as missing and fetches them lazily if the mode is off on
        // a later request.
        if (!MatrixPreferences.isStrictVerifyMode(ctx)) {
            MatrixPreferences.logDebug(ctx, "HeaderInfoCache.buildCachedInfo Try to getAndroidIdNotNull");
            cached.networkType = DeviceIds.getNetworkType(ctx);
            cached.imei = nonEmpty(DeviceIds.getImei(ctx));
            cached.serialNo = DeviceIds.getSerialNo(ctx);
            cached.imsi = nonEmpty(DeviceIds.getImsi(ctx));
        }

        try {
            // If the package lookup throws, versionCode stays 0 and versionName stays null.
            PackageInfo pkgInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            cached.versionCode = pkgInfo.versionCode;
            cached.versionName = pkgInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        Object channelObj = GlobalParams.params.get("key_channel");
        // The channel falls back to "A0" when GlobalParams has no channel entry; a non-String
        // value would throw ClassCastException.
        cached.channel = (channelObj != null) ? (String) channelObj : "A0";

        SharedPreferences prefs = ctx.getSharedPreferences("configuration", Context.MODE_PRIVATE);
        // The first-open time is recorded once: a missing or non-positive value is replaced with
        // the current time and then read back. apply writes to disk asynchronously but updates the
        // in-memory preferences at once, so the following getLong sees the new value.
        if (prefs.getLong("user_first_open_time", 0L) <= 0L) {
            prefs.edit().putLong("user_first_open_time", System.currentTimeMillis()).apply();
        }
        cached.firstOpenTime = prefs.getLong("user_first_open_time", 0L);

        return cached;
    }

    public final String nonEmpty(String str) {
        // TextUtils.isEmpty treats null and empty alike, so null comes back as an empty string.
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public final CachedInfo getCachedInfo() {
        // Concurrent first callers wait on the instance lock while one thread builds the snapshot.
        // The volatile field then publishes the finished object.
        if (cachedInfo == null) {
            synchronized (this) {
                if (cachedInfo == null) {
                    MatrixPreferences.logDebug(context, "HeaderInfoCache.getCachedInfo Try to buildCachedInfo");
                    cachedInfo = buildCachedInfo(context);
                }
            }
        }
        return cachedInfo;
    }

    /**
     * As a non-static inner class, each instance holds a reference to its HeaderInfo. Its fields
     * are mutable, and HttpClient writes lazily fetched identifiers back into them without
     * locking.
     */
    public class CachedInfo {
        public String protocolVersion;
        public String osVersion;
        public String imei;
        public int networkType = 0;
        public String serialNo;
        public String imsi;
        public int networkState;
        public String manufacturer;
        public String model;
        public String product;
        public String brand;
        public String fingerprint;
        public String registrationId;
        public int screenWidth;
        public int screenHeight;
        public String packageName;
        public String channel;
        public int versionCode;
        public String versionName;
        public long firstOpenTime;
    }
}
