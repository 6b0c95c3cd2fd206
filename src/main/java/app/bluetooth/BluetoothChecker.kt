/*
 * Checks whether a Bluetooth scan can start: the adapter must be on and, from Android M,
 * ACCESS_FINE_LOCATION must be granted. When either is missing, the user is steered toward fixing
 * it. checkScanReady debounces calls, shows a toast, then opens either an enable-Bluetooth dialog
 * or the location permission dialog. requestLocationPermission builds that dialog, and
 * locationAction supplies its action. A "has_loc_requested" flag in the "permissions" preferences
 * marks that the request was made once. With shouldShowRequestPermissionRationale returning false,
 * that flag separates a permanent denial from a first request.
 */
package app.bluetooth

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.clean.ui.ClickDebouncer
import app.policy.AppBase
import app.library.base.permission.settings.SettingsNavigator
import app.ui.dialog.ConfirmStopDialog
import app.ui.dialog.DismissingClickListener
import app.ui.dialog.PermissionClickWrapper
import app.ui.dialog.PermissionDialog
import com.seldavel.server.ctsnet.R
import unnamed.BluetoothPermissionClickListener

object BluetoothChecker {

    /**
     * Returns true when Bluetooth is on and the fine location permission is granted;
     * otherwise prompts the user to enable Bluetooth or grant the permission.
     */
    @JvmStatic
    @SuppressLint("ShowToast", "MissingPermission")
    fun checkScanReady(ctx: Activity): Boolean {
        // Ignore calls made within 500 ms of the last accepted one
        val currentTimeMillis = System.currentTimeMillis()
        // The window counts from the last accepted call, because rejected calls leave the
        // timestamp alone. For example, last accepted at 1000 and now 1400 gives 400, which is not
        // over 500, so the call is rejected. Math.abs also rejects a clock that moved back by 500
        // ms or less.
        if (Math.abs(currentTimeMillis - ClickDebouncer.lastClickTime) > 500L) {
            ClickDebouncer.lastClickTime = currentTimeMillis
        } else {
            // A debounced call returns false even when Bluetooth and permission are both ready.
            return false
        }
        val bluetoothManager =
            ctx.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = bluetoothManager.adapter
        // The toast appears whenever either condition fails, before the specific prompt below.
        if (!adapter.isEnabled || !(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(AppBase.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(ctx, ctx.getString(R.string.toast_scan_authorize), Toast.LENGTH_LONG).show()
        }
        // Bluetooth being off takes priority, so the location prompt is not shown in the same
        // call.
        if (!adapter.isEnabled) {
            val confirmStopDialog = ConfirmStopDialog(ctx)
            confirmStopDialog.binding.stopTitle.text = "该功能需打开蓝牙"
            confirmStopDialog.binding.actionStop.text = "取消"
            confirmStopDialog.binding.actionContinue.text = "打开"
            // Both buttons get a BluetoothPermissionClickListener, with first argument 0 for
            // continue and 1 for stop, each wrapped with the dialog.
            val postAccept = BluetoothPermissionClickListener(0, adapter, ctx)
            confirmStopDialog.binding.actionContinue.setOnClickListener(DismissingClickListener(confirmStopDialog, postAccept))
            val listener2 = BluetoothPermissionClickListener(1, adapter, ctx)
            confirmStopDialog.binding.actionStop.setOnClickListener(PermissionClickWrapper(confirmStopDialog, listener2))
            confirmStopDialog.setupWindow()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(AppBase.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // 260 is passed through to requestPermissions, so the permission result arrives
                // with request code 260.
                requestLocationPermission(260, ctx)
            }
        }
        // This is re-read after the prompts, but they only open dialogs. So the result reflects
        // the state at call time and is false whenever a prompt was just shown.
        return adapter.isEnabled && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(AppBase.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    }

    @JvmStatic
    fun requestLocationPermission(requestCode: Int, activity: Activity) {
        val permissionDialog = PermissionDialog(activity)
        var permissionGiven = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(AppBase.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val first = !permissionGiven
        // If the permission has never been asked for, rationale is false and the flag is false, so
        // a normal request is made. After a plain denial, rationale is true, so the app asks
        // again. After a denial that blocks further prompts, rationale is false and the flag is
        // true, so the settings route is chosen.
        val dontRequestAgain = first && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        // Permanently denied after an earlier request: send the user to the settings instead
        val already = dontRequestAgain && AppBase.context.getSharedPreferences("permissions", Context.MODE_PRIVATE).getBoolean("has_loc_requested", false)
        // The same flag drives the label here and the action below, so the two agree.
        permissionDialog.setActionLabel(already)
        permissionDialog.showPermission(1)
        permissionDialog.setCloseClickListener {
            permissionDialog.dismissDialog()
        }
        permissionDialog.setActionClickListener(locationAction(already, activity, requestCode, permissionDialog))
        permissionDialog.setupWindow()
    }

    /** The permission dialog's action: the settings page after a permanent denial, else the request. */
    @JvmStatic
    fun locationAction(already: Boolean, activity: Activity, requestCode: Int, permissionDialog: PermissionDialog) =
        View.OnClickListener {
            if (already) {
                SettingsNavigator.openAppSettings(activity)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // READ_PHONE_STATE is requested together with location under one request code.
                    activity.requestPermissions(
                        arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION),
                        requestCode
                    )
                }
                // The flag is set even below Android M, where nothing was requested. It is written
                // only once, the first time.
                val sharedPreferences = AppBase.context.getSharedPreferences("permissions", Context.MODE_PRIVATE)
                val wasRequested = sharedPreferences.getBoolean("has_loc_requested", false)
                if (!wasRequested) sharedPreferences.edit().putBoolean("has_loc_requested", true).apply()
            }
            // The dialog closes after either branch.
            permissionDialog.dismissDialog()
        }
}
