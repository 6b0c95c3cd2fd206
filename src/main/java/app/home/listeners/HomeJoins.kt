package app.home.listeners


import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.bluetooth.BluetoothChecker
import app.device.DeviceInfo
import com.seldavel.server.ctsnet.module.clean.accelerate.AccelerateActivity

/** A boost can run again once its interval has passed. */
fun AccelerateActivity.Companion.canBoostAgain() = isEnoughTime()

/** Asks once for location (with phone state) where it isn't granted; no dialog unless [showDialog]. */
fun DeviceInfo.requestLocationPermission(activity: Activity, showDialog: Boolean, once: Boolean) {
    val prefs = activity.getSharedPreferences("permissions", Context.MODE_PRIVATE)
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) return
    if (once && prefs.getBoolean("has_loc_requested", false)) return
    if (showDialog) return BluetoothChecker.requestLocationPermission(260, activity)
    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION), 260)
    prefs.edit().putBoolean("has_loc_requested", true).apply()
}
