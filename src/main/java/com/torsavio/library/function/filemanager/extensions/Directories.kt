/*
 * Runs FileDataProvider.scanMediaAllFiles on an IO coroutine and then invokes the callback; the
 * three flags are not read.
 */
package com.torsavio.library.function.filemanager.extensions

import android.content.Context
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.scanMediaAllFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Reads MediaStore into table "media" (scanMediaAllFiles), then calls back. */
fun Context.getCachedDirectories(hidden: Boolean, favorites: Boolean, recycle: Boolean, callback: () -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            FileDataProvider.instance.scanMediaAllFiles()
        } finally {
            // Placed in finally, so the callback runs on the IO thread even when the scan throws.
            callback()
        }
    }
}
