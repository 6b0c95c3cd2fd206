/*
 * Checks whether the app holds four Wi-Fi and location permissions and, if any is missing, asks
 * the user for all of them at once. One shared helper is handed out by Companion.getInstance,
 * which creates it on the first call. checkAndRequest stores its answer in the granted field, so
 * callers can read that field after the check.
 */
package app.wifi.manager;

import android.app.Activity;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionHelper {
    public static final Companion lock = new Companion(null);
    public static PermissionHelper instance = null;
    public boolean granted;
    public String[] permissions = new String[]{
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.CHANGE_WIFI_STATE",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    };

    public PermissionHelper(final DefaultConstructorMarker defConstructorMarker) {
    }

    /**
     * Returns true only when every listed permission is granted (a checkSelfPermission result of
     * 0). Otherwise it returns false and, on API 23 and later, starts the system request for the
     * whole array with requestCode; the answer arrives in the activity's own callback. A null
     * activity throws.
     */
    public final boolean checkAndRequest(final Activity activity, final int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final String[] permissions = this.permissions;
        int length = permissions.length;
        int i = 0;
        boolean allGranted;
        // Stops at the first permission that is not granted yet
        while (true) {
            if (i >= length) {
                allGranted = true;
                break;
            }
            final String s = permissions[i];
            Intrinsics.checkNotNull(activity);
            if (ContextCompat.checkSelfPermission(activity, s) != 0) {
                allGranted = false;
                break;
            }
            ++i;
        }
        this.granted = allGranted;
        if (!allGranted) {
            this.granted = false;
            if (Build.VERSION.SDK_INT >= 23) {
                activity.requestPermissions(this.permissions, requestCode);
            }
        }
        return this.granted;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The method is synchronized on the Companion, so concurrent first calls create only one
         * helper, and later calls return the stored one.
         */
        public final synchronized PermissionHelper getInstance() {
            if (PermissionHelper.instance == null) {
                PermissionHelper helper;
                synchronized (PermissionHelper.lock) {
                    helper = new PermissionHelper(null);
                }
                PermissionHelper.instance = helper;
            }
            return PermissionHelper.instance;
        }
    }
}
