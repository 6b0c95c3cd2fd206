/*
 * Static lookups of network state and device identifiers, each read from system services or Build
 * on demand. Only the Android ID is cached, in a volatile field filled by the first getIds call.
 * The telephony, serial and MAC getters catch any exception, so callers get a value instead of a
 * throw. getNetworkState maps the active network to NONE, WIFI or CELLULAR.
 */
package core.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zenralix.matrix.SystemInfo;

import java.net.NetworkInterface;

/**
 * Device identifiers for request headers and analytics. Lookups that need a permission the app
 * lacks give "" (or 0).
 */
@SuppressLint({"HardwareIds", "MissingPermission"})
public final class DeviceIds {
    // Cached after the first read; volatile so other threads see it, though two first calls may
    // both query Settings and store the same value.
    private static volatile String androidId;

    // Throws when called on the main looper's thread; call it first in work that may block.
    public static void checkBackgroundThread() {
        if (Looper.myLooper() == Looper.getMainLooper())
            throw new IllegalStateException("Must not be called on the main thread");
    }

    public static SystemInfo.NetWorkState getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing or unconnected network is NONE; a connected type other than Wi-Fi or mobile,
        // such as Ethernet, is also NONE.
        if (info == null || !info.isConnected()) return SystemInfo.NetWorkState.NONE;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return SystemInfo.NetWorkState.WIFI;
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? SystemInfo.NetWorkState.CELLULAR : SystemInfo.NetWorkState.NONE;
    }

    public static String getDeviceExtra(Context context) {
        return Build.HARDWARE;
    }

    /** Reads the Android ID once so later header builds need no lookup. */
    public static void preload(Context context, long timeoutMillis) {
        getIds(context);
    }

    public static int getNetworkType(Context context) {
        try {
            // Any failure, such as a missing permission or a null service, returns 0.
            return telephony(context).getNetworkType();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getImei(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            // getImei exists from API 26; older releases use getDeviceId.
            return Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImsi(Context context) {
        try {
            return telephony(context).getSubscriberId();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSerialNo(Context context) {
        try {
            // Build.getSerial is used from API 26; Build.SERIAL before that.
            return Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMacAddress(String interfaceName) {
        try {
            NetworkInterface ni = NetworkInterface.getByName(interfaceName);
            byte[] mac = ni == null ? null : ni.getHardwareAddress();
            if (mac == null) return "";
            StringBuilder sb = new StringBuilder();
            // Each byte becomes two lowercase hex digits joined by colons; %02x of a negative byte
            // uses its low 8 bits, e.g. -1 gives ff.
            for (byte b : mac) sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getIds(Context context) {
        // A null from Settings is stored as an empty string, so later calls return it without
        // another lookup.
        if (androidId == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            androidId = id == null ? "" : id;
        }
        return androidId;
    }

    // May return null; each caller relies on its catch block for that case.
    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
