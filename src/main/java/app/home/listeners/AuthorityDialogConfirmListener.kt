/*
 * Handles the confirm button of the all-permissions dialog. It logs a confirm event and sets the
 * shared confirmed flag. It then asks the system for phone-state, fine-location and storage
 * permissions, using the activity's bufferSize as the request code, and closes the dialog.
 */
package app.home.listeners

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat
import app.analytics.report.EventTracker
import app.ui.dialog.AllPermissionsDialog
import com.seldavel.server.ctsnet.module.home.MainActivity
import kotlin.jvm.internal.Ref

/**
 * 权限弹窗确认监听器
 */
class AuthorityDialogConfirmListener(
    private val activity: MainActivity,
    private val confirmed: Ref.BooleanRef,
    private val dialog: AllPermissionsDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventTracker.trackEventWithProperty("authority_dialog_confirm")
        // This is set before dismissDialog, so a dismiss listener that holds the same Ref already
        // reads true when the dialog closes.
        confirmed.element = true
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            activity.bufferSize
        )
        dialog.dismissDialog()
    }
}
