/*
 * Click handler for the phone-state permission dialog. When granted is true it opens the app's
 * settings screen; otherwise it asks for READ_PHONE_STATE and records that the request was made.
 * In both cases the dialog is dismissed afterwards.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import app.ui.dialog.PermissionDialog;
import app.library.base.permission.settings.SettingsNavigator;

import app.policy.AppBase;

public final class PhonePermissionClickListener implements View.OnClickListener {
    public final boolean granted;
    public final Activity activity;
    public final PermissionDialog owner;
    @Override
    public final void onClick(View view2) {
        if (granted) {
            SettingsNavigator.openAppSettings(activity);
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                // Runtime requests exist only from API 23; the answer reaches the activity's
                // onRequestPermissionsResult under request code 258.
                activity.requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, 258);
            }
            SharedPreferences sharedPreferences = AppBase.getContext().getSharedPreferences("permissions", 0);
            // remember that the phone permission has been asked for once
            if (!sharedPreferences.getBoolean("has_phone_requested", false)) {
                // The flag is written on every API level, including those below 23 where no
                // request was shown.
                sharedPreferences.edit().putBoolean("has_phone_requested", true).apply();
            }
        }
        owner.dismissDialog();
    }
    public PhonePermissionClickListener(boolean granted, Activity activity, PermissionDialog owner) {
        super();
        this.granted = granted;
        this.activity = activity;
        this.owner = owner;
    }
}
