/*
 * Runs as a no-argument task that decides whether the provider must reload its directories. When
 * the permission check passes, it runs two single-row MediaStore lookups: the largest _ID, and the
 * _ID of the newest item by DATE_TAKEN. These go into the provider's reloadCount and lastScanTime
 * fields. Those two fields are then compared with the values saved under last_media_id and
 * last_media_date_id, and refreshDirectories is called only when either one differs.
 */
package com.torsavio.library.function.filemanager.control

import android.provider.MediaStore
import app.policy.AppBase
import app.core.common.data.ext.cursor.getLongValue
import app.support.util.permission.hasPermission
import util.log.logD

class FileDataProviderSetupLatestMediaIdLambda(private val provider: FileDataProvider) :
    () -> Unit {
    override fun invoke() {
        // Without the permission both lookups are skipped, and the comparison below uses whatever
        // the provider fields already held.
        if (hasPermission(provider.context, 1)) {
            val context = provider.context!!
            val queryUri = MediaStore.Files.getContentUri("external")
            // Stays 0 when the query returns null, returns no rows or throws, so 0 is what gets
            // stored.
            var lastId = 0L
            try {
                // Descending _ID order with LIMIT 1 leaves only the row with the largest id.
                context.contentResolver.query(
                    queryUri,
                    arrayOf(MediaStore.MediaColumns._ID),
                    null,
                    null,
                    MediaStore.MediaColumns._ID + " DESC LIMIT 1"
                )
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            lastId = cursor.getLongValue(MediaStore.MediaColumns._ID)
                        }
                    }
            } catch (ignore: Exception) {
            }
            provider.reloadCount = lastId

            val queryUri2 = MediaStore.Files.getContentUri("external")
            var lastId2 = 0L
            try {
                // The rows are sorted by DATE_TAKEN but _ID is read, so lastScanTime receives a
                // row id, not a timestamp.
                context.contentResolver.query(
                    queryUri2,
                    arrayOf(MediaStore.MediaColumns._ID),
                    null,
                    null,
                    MediaStore.MediaColumns.DATE_TAKEN + " DESC LIMIT 1"
                )
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            lastId2 = cursor.getLongValue(MediaStore.MediaColumns._ID)
                        }
                    }
            } catch (ignore: Exception) {
            }
            provider.lastScanTime = lastId2
        }
        val sp = AppBase.getPreferences()
        // A missing key reads as -1, while the lookups above store 0 or a row id, so after them a
        // missing key leads to a reload.
        val lastMediaId = sp.getLong("last_media_id", -1)
        val lastMediaDateId = sp.getLong("last_media_date_id", -1)
        logD("lastMediaId:$lastMediaId lastMediaDateId:$lastMediaDateId")
        if (provider.reloadCount == lastMediaId && provider.lastScanTime == lastMediaDateId) {
            logD("not load sdcard data")
        } else {
            logD("loadSDcardData")
            // Failures while refreshing are printed and swallowed.
            try {
                provider.refreshDirectories()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
