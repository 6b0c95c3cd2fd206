/*
 * Keeps four boolean switches, each cached in a static Boolean and backed by the matrix_preference
 * SharedPreferences file: permission granted, debug logging, disable Android ID and strict verify
 * mode. A null field means not yet loaded. The is methods and logDebug load a value from
 * preferences on first use, and the three setters write through only when the value changes. All
 * access locks on the class. Once loaded, a value is not reread, so later changes made by another
 * process are not seen.
 */
package app.matrix.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class MatrixPreferences {
    public static Boolean permissionGranted;
    public static Boolean debugMode;
    public static Boolean disableAndroidId;
    public static Boolean strictVerifyMode;

    public static synchronized void setStrictVerifyMode(Context context, boolean enabled) {
        logDebug(context, "MatrixPreferencesUtil.setStrictVerifyMode:" + enabled);
        // A matching cached value skips the write; a null (unloaded) cache always writes, even if
        // the stored value is the same.
        if (strictVerifyMode == null || strictVerifyMode != enabled) {
            strictVerifyMode = enabled;
            context.getApplicationContext()
                    .getSharedPreferences("matrix_preference", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                    .edit()
                    .putBoolean("strict_verify_mode", strictVerifyMode)
                    .apply();
        }
    }

    public static void logDebug(Context context, String message) {
        boolean isDebug;
        // Only the flag lookup holds the class lock; Log.d runs outside it.
        synchronized (MatrixPreferences.class) {
            if (debugMode != null) {
                isDebug = debugMode;
            } else {
                // The chained assignment caches the loaded flag and uses it for this call; it
                // defaults to off when the key is missing.
                isDebug = debugMode = context.getApplicationContext()
                        .getSharedPreferences("matrix_preference", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                        .getBoolean("is_debug_mode", false);
            }
        }
        if (isDebug) {
            Log.d("PolicyDebug", message);
        }
    }

    public static synchronized void setDisableAndroidId(Context context, boolean disable) {
        logDebug(context, "MatrixPreferencesUtil.setDisableAndroidID:" + disable);
        // The write is skipped when the cached value already matches; an unloaded cache always
        // writes.
        if (disableAndroidId == null || disableAndroidId != disable) {
            disableAndroidId = disable;
            context.getApplicationContext()
                    .getSharedPreferences("matrix_preference", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                    .edit()
                    .putBoolean("disable_android_id", disableAndroidId)
                    .apply();
        }
    }

    public static synchronized void setPermissionGranted(Context context, boolean allowed) {
        logDebug(context, "MatrixPreferencesUtil.setPermissionGranted:" + allowed);
        // The same write-if-changed rule applies; the stored key is user_server_agreement_allowed.
        if (permissionGranted == null || permissionGranted != allowed) {
            permissionGranted = allowed;
            context.getApplicationContext()
                    .getSharedPreferences("matrix_preference", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                    .edit()
                    .putBoolean("user_server_agreement_allowed", permissionGranted)
                    .apply();
        }
    }

    public static synchronized boolean isDisableAndroidId(Context context) {
        if (disableAndroidId != null) {
            return disableAndroidId;
        }
        // The flag defaults to false when the key is missing, and the result is cached for the
        // rest of the process.
        disableAndroidId = context.getApplicationContext()
                .getSharedPreferences("matrix_preference", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                .getBoolean("disable_android_id", false);
        return disableAndroidId;
    }

    public static synchronized boolean isStrictVerifyMode(Context context) {
        if (strictVerifyMode != null) {
            return strictVerifyMode;
        }
        // The flag defaults to false when the key is missing; once cached, later setter calls are
        // the only way it changes in this process.
        strictVerifyMode = context.getApplicationContext()
                .getSharedPreferences("matrix_preference", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                .getBoolean("strict_verify_mode", false);
        return strictVerifyMode;
    }

    public static synchronized boolean isPermissionGranted(Context context) {
        if (permissionGranted != null) {
            return permissionGranted;
        }
        // Apps targeting below API 23 are treated as granted without reading preferences, and that
        // value is not written back.
        if (context.getApplicationContext().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
            permissionGranted = true;
        } else {
            // Otherwise the flag stays false until setPermissionGranted stores true.
            permissionGranted = context.getApplicationContext()
                    .getSharedPreferences("matrix_preference", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                    .getBoolean("user_server_agreement_allowed", false);
        }
        return permissionGranted;
    }
}
