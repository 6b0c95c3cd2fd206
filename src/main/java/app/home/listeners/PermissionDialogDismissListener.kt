/*
 * When the permission dialog closes without the shared clicked flag set, the main activity shows
 * its first guide. After a click, nothing happens.
 */
package app.home.listeners

import android.content.DialogInterface
import com.seldavel.server.ctsnet.module.home.MainActivity
import kotlin.jvm.internal.Ref

/**
 * 权限对话框消失监听器
 */
class PermissionDialogDismissListener(
    private val activity: MainActivity,
    private val clicked: Ref.BooleanRef
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        if (!clicked.element) {
            activity.showFirstGuide()
        }
    }
}
