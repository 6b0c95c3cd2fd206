/*
 * Click handler that asks for fine location permission through a PermissionDialog; kind 0 first
 * requests that Bluetooth be turned on. On API 23 and above, if the permission is missing, it
 * builds the dialog. The dialog's label and action depend on whether location was requested before
 * and the system no longer offers a rationale, read from the "permissions" preferences under
 * "has_loc_requested". Kinds 0 and 1 share the dialog steps. Any other kind reaches throw null,
 * which raises NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.policy.AppBase;
import app.bluetooth.BluetoothChecker;
import app.ui.dialog.PermissionDialog;

public final class BluetoothPermissionClickListener implements View.OnClickListener {
    /**
     * Cast to BluetoothAdapter only in kind 0, so for kind 1 it may hold anything.
     */
    public final Object adapter;
    /**
     * Cast to Activity in both kinds to host the dialog and the rationale check.
     */
    public final Object activity;
    public final int kind;

    @Override
    public final void onClick(View v) {
        while (true) {
            switch (this.kind) {
                // enable() only starts the switch-on; its result is ignored and the permission
                // check follows at once.
                case 0: {
                    ((BluetoothAdapter)this.adapter).enable();
                    // Below API 23 permissions are granted at install, so the check counts as
                    // granted and no dialog appears; 0 is PERMISSION_GRANTED.
                    boolean granted = Build.VERSION.SDK_INT < 23 ? true : ContextCompat.checkSelfPermission(AppBase.getContext(), "android.permission.ACCESS_FINE_LOCATION") == 0;
                    if (granted) return;
                    Activity activity = (Activity)this.activity;
                    PermissionDialog permissionDialog = new PermissionDialog(activity);
                    boolean locationGranted = Build.VERSION.SDK_INT < 23 ? true : ContextCompat.checkSelfPermission(AppBase.getContext(), "android.permission.ACCESS_FINE_LOCATION") == 0;
                    boolean requested = false;
                    // Location was asked for before and the rationale is no longer offered
                    if (!locationGranted && !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                        SharedPreferences sharedPreferences = AppBase.getContext().getSharedPreferences("permissions", 0);
                        // Example: on a first ask the rationale check is false but the stored flag
                        // is false, so requested stays false; after an earlier request with the
                        // rationale suppressed, the flag makes requested true.
                        requested = sharedPreferences.getBoolean("has_loc_requested", false);
                    }
                    // requested goes to both the label and the action, so the button text matches
                    // what the click will do.
                    permissionDialog.setActionLabel(requested);
                    permissionDialog.showPermission(1);
                    // Closing only dismisses the dialog; nothing is stored.
                    permissionDialog.setCloseClickListener(view -> permissionDialog.dismissDialog());
                    permissionDialog.setActionClickListener(BluetoothChecker.locationAction(requested, activity, 260, permissionDialog));
                    permissionDialog.setupWindow();
                    return;
                }
                case 1: {
                    // Same flow as kind 0, without enabling Bluetooth.
                    boolean granted = Build.VERSION.SDK_INT < 23 ? true : ContextCompat.checkSelfPermission(AppBase.getContext(), "android.permission.ACCESS_FINE_LOCATION") == 0;
                    if (granted) return;
                    Activity activity = (Activity)this.activity;
                    PermissionDialog permissionDialog = new PermissionDialog(activity);
                    boolean locationGranted = Build.VERSION.SDK_INT < 23 ? true : ContextCompat.checkSelfPermission(AppBase.getContext(), "android.permission.ACCESS_FINE_LOCATION") == 0;
                    boolean requested = false;
                    // Location was asked for before and the rationale is no longer offered
                    if (!locationGranted && !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                        SharedPreferences sharedPreferences = AppBase.getContext().getSharedPreferences("permissions", 0);
                        requested = sharedPreferences.getBoolean("has_loc_requested", false);
                    }
                    permissionDialog.setActionLabel(requested);
                    permissionDialog.showPermission(1);
                    permissionDialog.setCloseClickListener(view -> permissionDialog.dismissDialog());
                    permissionDialog.setActionClickListener(BluetoothChecker.locationAction(requested, activity, 260, permissionDialog));
                    permissionDialog.setupWindow();
                    return;
                }
            }
            break;
        }
        // Reached only by kinds other than 0 and 1.
        throw null;
    }

    public BluetoothPermissionClickListener(int kind, Object adapter, Object activity) {
        this.kind = kind;
        this.adapter = adapter;
        this.activity = activity;
    }
}
