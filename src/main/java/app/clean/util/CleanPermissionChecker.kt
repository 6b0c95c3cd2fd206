package app.clean.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.policy.AppBase

/** Whether the cleaner may write the shared storage it cleans. */
object CleanPermissionChecker {
    @JvmStatic
    fun checkPermission(): Boolean = ContextCompat.checkSelfPermission(AppBase.getContext(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}
