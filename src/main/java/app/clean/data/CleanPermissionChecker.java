/*
 * Reports whether the app holds WRITE_EXTERNAL_STORAGE, checked against the AppBase context.
 */
package app.clean.data;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.policy.AppBase;

/** Storage permission check of the clean screens. */
public final class CleanPermissionChecker {
    public static boolean checkPermission() {
        return ContextCompat.checkSelfPermission(AppBase.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
