/*
 * Shows short toasts through one Toast kept in LocalPrefs. It creates that Toast on first use and
 * afterwards reuses it with new text, so a new message replaces the visible one instead of
 * queueing behind it.
 */
package com.torsavio.library.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import app.lock.core.common.state.LocalPrefs

object Toaster {
    @SuppressLint("CheckResult")
    suspend fun toast(context: Context?, text: String) {
        // A null context skips the toast, and runCatching swallows any exception thrown while
        // building or showing it.
        context?.runCatching {
            if (LocalPrefs.toast == null) {
                // Using applicationContext keeps the stored Toast from holding an activity.
                LocalPrefs.toast = Toast.makeText(
                    applicationContext, text,
                    Toast.LENGTH_SHORT
                )
            } else {
                LocalPrefs.toast?.setText(text)
                LocalPrefs.toast?.duration = Toast.LENGTH_SHORT
            }
            LocalPrefs.toast?.show()
        }
    }
}
