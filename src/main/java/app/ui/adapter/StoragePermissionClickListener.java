/*
 * Click handler for the storage permission dialog. With granted true it opens the app's settings
 * screen; otherwise it requests storage-write and phone-state access together under the caller's
 * request code and marks has_sd_requested. The dialog is dismissed in both cases.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import app.ui.dialog.PermissionDialog;
import app.library.base.permission.settings.SettingsNavigator;

import app.policy.AppBase;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final boolean granted;
    public final Activity activity;
    public final int requestCode;
    public final PermissionDialog owner;
    @Override
    public final void onClick(View view2) {
        if (granted) {
            SettingsNavigator.openAppSettings(activity);
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                // Both permissions go in one request, so the activity receives a single result for
                // requestCode that covers the two.
                activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_PHONE_STATE"}, requestCode);
            }
            SharedPreferences sharedPreferences = AppBase.getContext().getSharedPreferences("permissions", 0);
            // remember that the storage permission has been asked for once
            if (!sharedPreferences.getBoolean("has_sd_requested", false)) {
                // Only has_sd_requested is set here; has_phone_requested is left unchanged. apply
                // saves in the background.
                sharedPreferences.edit().putBoolean("has_sd_requested", true).apply();
            }
        }
        owner.dismissDialog();
    }
    public StoragePermissionClickListener(boolean granted, Activity activity, int requestCode, PermissionDialog owner) {
        super();
        this.granted = granted;
        this.activity = activity;
        this.requestCode = requestCode;
        this.owner = owner;
    }
}
