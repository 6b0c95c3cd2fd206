/*
 * Returns the absolute path of the device's primary shared external storage root.
 */
package common.storage.core.util

import android.content.Context
import android.os.Environment

object StorageUtils {
    @JvmStatic
    fun getStoragePath(context: Context): String = Environment.getExternalStorageDirectory().absolutePath
}
