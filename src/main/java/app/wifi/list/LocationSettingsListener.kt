/*
 * Click handler that opens the system location settings for a result under requestCode, then
 * dismisses the OpenGpsDialog held in ref.
 */
package app.wifi.list

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import app.ui.dialog.OpenGpsDialog
import kotlin.jvm.internal.Ref

internal class LocationSettingsListener(
    private val activity: Activity,
    private val requestCode: Int,
    private val ref: Ref.ObjectRef<OpenGpsDialog>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivityForResult(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            requestCode
        )
        // ref.element must already hold the dialog by the time of the click.
        ref.element.dismissDialog()
    }
}
