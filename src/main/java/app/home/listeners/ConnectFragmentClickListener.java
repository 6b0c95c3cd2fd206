/*
 * Runs the same flow as ConnectClickListener, bound to a WifiConnectFragment instead. When the
 * flag is true, WifiHelper opens Wi-Fi from the fragment's activity; otherwise the storage
 * permission is requested with the stored request code. The PermissionDialog is then dismissed.
 */
package app.home.listeners;

import android.view.View;

import com.seldavel.server.ctsnet.module.home.WifiConnectFragment;

import app.ui.dialog.PermissionDialog;
import app.wifi.WifiHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectFragmentClickListener implements View.OnClickListener {
    public final PermissionDialog callback;
    public final WifiConnectFragment fragment;
    public final boolean flag;
    public final int requestCode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean flag = this.flag;
        WifiConnectFragment wifiConnectFragment = this.fragment;
        int requestCode = this.requestCode;
        PermissionDialog permissionDialog = this.callback;
        // True selects the Wi-Fi path; requireActivity throws if the fragment has been detached by
        // the time of the tap.
        if (flag) {
            WifiHelper wifiHelper = WifiHelper.INSTANCE;
            androidx.fragment.app.FragmentActivity requireActivity = wifiConnectFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            wifiHelper.openWifi(requireActivity);
        } else {
            WifiHelper wifiHelper2 = WifiHelper.INSTANCE;
            // When flag is false, the fragment and requestCode go to WifiHelper.requestStoragePermission, and the helper is
            // then released.
            wifiHelper2.requestStoragePermission(wifiConnectFragment, requestCode);
            wifiHelper2.release();
        }
        // Dismissal follows either branch, so the dialog closes whichever action ran.
        permissionDialog.dismissDialog();
    }

    public ConnectFragmentClickListener(WifiConnectFragment wifiConnectFragment, boolean flag, int requestCode, PermissionDialog permissionDialog) {
        this.fragment = wifiConnectFragment;
        this.flag = flag;
        this.requestCode = requestCode;
        this.callback = permissionDialog;
    }
}
