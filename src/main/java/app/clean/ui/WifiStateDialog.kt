/*
 * Fills a Wi-Fi status card in initView. It reads the SSID, RSSI and link speed through the shared
 * WifiInfoManager and turns them into a name, one of four strength labels and a speed string. It
 * also applies a policy flag to the title area and puts an optional view from App.popupRotator
 * into adContainer. Both buttons finish the hosting activity, and onDestroy empties adContainer
 * before reporting the close event.
 */
package app.clean.ui

import android.net.wifi.WifiManager
import android.text.TextUtils
import android.view.View
import app.analytics.report.EventTracker
import app.policy.AppBase
import app.device.DeviceInfo
import app.base.ActivityViewModel
import app.base.BaseBindingFragment
import app.ads.policy.PageAdGate
import ads.api.AdsRegistry
import app.policy2.PolicyManager
import app.policy.client.PolicyPreferences
import app.ui.binding.DialogWifiStateBinding
import com.seldavel.server.ctsnet.App
import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.expand.FuncPageActivity
import com.jalritec.module_base.network.WifiInfoManager
import java.math.BigDecimal
import java.util.Objects
import java.util.Random

class WifiStateDialog : BaseBindingFragment<ActivityViewModel, DialogWifiStateBinding>() {
    var random: Random? = null
    override fun getPresenterClass(): Class<ActivityViewModel>? {
        return ActivityViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_wifi_state
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.adContainer.removeAllViews()
        EventTracker.trackEventWithProperty("event_desktop_network_acceleration_dialog_close")
    }

    override fun initView() {
        binding.btnClose.setOnClickListener {
            if (DeviceInfo.isActivityAlive(activity)) {
                // Runs only when DeviceInfo.isActivityAlive accepts the activity;
                // overridePendingTransition(0, 0) removes the exit animation.
                activity!!.finish()
                activity!!.overridePendingTransition(0, 0)
            }
        }
        binding.btnAccelerate.setOnClickListener {
            EventTracker.trackEventWithProperty(
                "event_network_acceleration_click", null, null
            )
            if (activity != null) {
                // The click is tracked, the function page is started, and only then is this
                // activity finished with no exit animation.
                FuncPageActivity.start(activity!!, 2, "outside_page")
                if (DeviceInfo.isActivityAlive(activity)) {
                    activity!!.finish()
                    activity!!.overridePendingTransition(0, 0)
                }
            }
        }
        random = Random()
        val ssid = WifiInfoManager.getInstance().getSsid()
        // The platform reports an unreadable SSID as "<unknown ssid>"; in that case the view shows
        // a fixed fallback label instead.
        binding.wifiLinkName.text =
            if (TextUtils.equals(
                    ssid, "<unknown ssid>"
                )
            ) "当前Wifi网络" else ssid
        val strengthManager = WifiInfoManager.getInstance()
        // The WifiManager is filled lazily from the application context; the same check before the
        // speed read finds it already set.
        if (strengthManager.wifiManager == null) {
            strengthManager.wifiManager =
                AppBase.context.applicationContext.getSystemService("wifi") as WifiManager
        }
        val strengthWifiManager = strengthManager.wifiManager
        // Map the RSSI to a signal level from 0 to 4
        val wifiStrengthValue = if (strengthWifiManager != null) {
            val connectionInfo = strengthWifiManager.connectionInfo
            if (connectionInfo != null) {
                val rssi = connectionInfo.rssi
                if (rssi > -100) {
                    // Example: RSSI -70 gives 30*4/45 = 2.67, truncated to 2; -60 gives 3; -90
                    // gives 0. Any RSSI of -55 or higher is capped at 4, and -100 or lower is 0.
                    if (rssi >= -55) 4 else ((rssi + 100) * 4.0f / 45.0f).toInt()
                } else {
                    0
                }
            } else {
                0
            }
        } else {
            0
        }
        // Levels 2, 3 and 4 each have their own label, while 0 and 1 fall through to the same
        // weakest label.
        if (wifiStrengthValue == 2) {
            binding.signalLevel.text = "较弱"
        } else if (wifiStrengthValue == 3) {
            binding.signalLevel.text = "较强"
        } else if (wifiStrengthValue != 4) {
            binding.signalLevel.text = "弱"
        } else {
            binding.signalLevel.text = "强"
        }
        val speedManager = WifiInfoManager.getInstance()
        if (speedManager.wifiManager == null) {
            speedManager.wifiManager =
                AppBase.context.applicationContext.getSystemService("wifi") as WifiManager
        }
        val speedWifiManager = speedManager.wifiManager
        val linkSpeed = if (speedWifiManager != null) {
            val wifiInfo = speedWifiManager.connectionInfo
            wifiInfo.linkSpeed
        } else {
            0
        }
        // The link speed is multiplied by a random factor from 28 to 36, since nextInt(9) yields 0
        // to 8; e.g. 72 * 30 = 2160.
        val wifiSpeed = linkSpeed
            .toFloat() * (28 + random!!.nextInt(9))
        // Values of 1024 and above are divided by 1024 and shown as MB/s, e.g. 2160 becomes
        // 2.1MB/s; smaller values stay KB/s, e.g. 600.0KB/s. setScale(1, 4) keeps one decimal,
        // rounding half up.
        if (wifiSpeed >= 1024.0f) {
            val bigDecimalFloatValue = BigDecimal(
                (wifiSpeed / 1024.0f).toDouble()
            ).setScale(1, 4)
                .toFloat()
            binding.netSpeed.text = bigDecimalFloatValue.toString() + "MB/s"
        } else {
            val bigDecimalFloatValue2 = BigDecimal(wifiSpeed.toDouble()).setScale(1, 4)
                .toFloat()
            binding.netSpeed.text = bigDecimalFloatValue2.toString() + "KB/s"
        }
        if (PageAdGate.isAdAllowed("wifi_boost_native_express")) {
            Objects.requireNonNull(AdsRegistry.current)
        }
        EventTracker.trackEventWithProperty("event_desktop_network_acceleration_dialog_show", null, null)
        // The non_lockscreen_logo_show flag, false when absent, swaps the title for the logo row;
        // the title becomes INVISIBLE, so its space in the layout is kept.
        if ((PolicyManager.getInstance().getPreferences("page_default") as PolicyPreferences).getBoolean(
                "non_lockscreen_logo_show",
                false
            )
        ) {
            binding.llAdLogo.setVisibility(View.VISIBLE)
            binding.wifiTitle.setVisibility(View.INVISIBLE)
        } else {
            binding.llAdLogo.setVisibility(View.GONE)
            binding.wifiTitle.setVisibility(View.VISIBLE)
        }
        // createPopupView may return null, in which case nothing is added and adContainer stays
        // empty.
        App.popupRotator.createPopupView(activity!!)?.let { binding.adContainer.addView(it) }
    }
}
