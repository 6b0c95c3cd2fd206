/*
 * Handles taps on two entries of a wifi management screen, each reporting an analytics event. Kind
 * 0 logs the click with its location and starts FuncPageActivity with code 2. Kind 1 sends an
 * information-click event whose status reflects the network.
 */
package unnamed

import android.view.View
import app.policy.AppBase
import app.analytics.report.EventTracker
import app.wifi.WifiNetwork
import com.seldavel.server.ctsnet.module.expand.FuncPageActivity
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

// kind 0: security check entry on the wifi manage page, kind 1: wifi information entry
class WifiManageClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                EventTracker.trackEventWithProperty(
                    "event_security_check_click", "location", "wifi_manage"
                )
                FuncPageActivity.start(AppBase.getContext(), 2, "wifi_manage")
                val value: String = (target as Ref.ObjectRef<String>).element
            }

            1 -> {
                val property = JSONObject()
                // A hidden network is reported as old, any other as new.
                val value: String = if ((target as WifiNetwork).isHidden()) {
                    "old"
                } else {
                    "new"
                }

                try {
                    property.putOpt("status", value)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                EventTracker.trackEvent("event_wifi_manage_information_click", property)
            }
        }
    }
}
