/*
 * Click handler for a PermissionDialog shown from an UpSpeedFragment. Depending on the flag, it
 * either has WifiHelper open Wi-Fi from the fragment's activity or has WifiHelper request the
 * storage permission with the stored request code. In both cases it then dismisses the dialog.
 */
package app.home.listeners;

import android.view.View;

import app.ui.dialog.PermissionDialog;
import app.wifi.WifiHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectClickListener implements View.OnClickListener {
    public final PermissionDialog callback;
    public final UpSpeedFragment owner;
    public final boolean flag;
    public final int requestCode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean flag = this.flag;
        UpSpeedFragment upSpeedFragment = this.owner;
        int requestCode = this.requestCode;
        PermissionDialog permissionDialog = this.callback;
        // True selects the Wi-Fi path; requireActivity throws if the fragment is no longer
        // attached.
        if (flag) {
            WifiHelper wifiHelper = WifiHelper.INSTANCE;
            androidx.fragment.app.FragmentActivity requireActivity = upSpeedFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            wifiHelper.openWifi(requireActivity);
        } else {
            WifiHelper wifiHelper2 = WifiHelper.INSTANCE;
            // When flag is false, the fragment and requestCode go to WifiHelper.requestStoragePermission, and the helper is
            // then released.
            wifiHelper2.requestStoragePermission(upSpeedFragment, requestCode);
            wifiHelper2.release();
        }
        // Dismissal runs after either branch, so the dialog closes whichever action was taken.
        permissionDialog.dismissDialog();
    }

    public ConnectClickListener(UpSpeedFragment upSpeedFragment, boolean flag, int requestCode, PermissionDialog permissionDialog) {
        this.owner = upSpeedFragment;
        this.flag = flag;
        this.requestCode = requestCode;
        this.callback = permissionDialog;
    }
}
