/*
 * Runs when the network acceleration guide dialog closes. If the shared clicked flag is still
 * false, it logs an acceleration click with location guide and opens FuncPageActivity with code 3
 * and source home.
 */
package app.home.listeners

import android.content.DialogInterface
import app.analytics.report.EventTracker
import com.seldavel.server.ctsnet.module.expand.FuncPageActivity
import com.seldavel.server.ctsnet.module.home.MainActivity
import kotlin.jvm.internal.Ref

/**
 * 网络加速引导弹窗消失监听器
 */
class NetworkAccelDismissListener(
    private val activity: MainActivity,
    private val clicked: Ref.BooleanRef
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // 如果只是被取消而非点击
        if (!clicked.element) {
            EventTracker.trackEventWithProperty(
                "event_network_acceleration_click",
                "location",
                "guide"
            )
            FuncPageActivity.start(activity, 3, "home")
        }
    }
}
