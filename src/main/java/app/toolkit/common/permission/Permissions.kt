/*
 * Maps a small permission code to a storage permission and checks whether this app holds it.
 */
package app.toolkit.common.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/** Codes: 1 read storage, 2 write storage. */
object Permissions {
    @JvmStatic
    fun hasPermission(context: Context?, code: Int): Boolean {
        // Any code other than 1 checks write storage.
        val name = if (code == 1) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE
        return context != null && context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED
    }
}
