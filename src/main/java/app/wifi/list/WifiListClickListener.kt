/*
 * Handles a tap on a Wi-Fi list row, trying four paths in order. If isEnabled, WifiInfoActivity
 * opens. If isHidden, the host's controller removes the network. If isConnected, a password dialog
 * opens; otherwise the controller is asked whether it can connect. Every path but the first tracks
 * an event_wifi_manage_list_click event with status and encrypt properties. The dialog is stored
 * on host.activity, and its callbacks reach the controller through host.activity too.
 */
package app.wifi.list

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.analytics.report.EventTracker
import app.wifi.manager.WifiConfigs
import app.wifi.manager.WifiController as WifiManagerController
import app.wifi.WifiNetwork
import com.seldavel.server.ctsnet.module.wifimanager.WifiInfoActivity
import com.seldavel.server.ctsnet.module.wifimanager.WifiManagerActivity
import org.json.JSONException
import org.json.JSONObject

class WifiListClickListener(val host: WifiManagerActivity): WifiListAdapter.OnWifiClickListener {
    override fun onWifiClick(position: Int, view: View?, wifi: WifiNetwork) {
        // Each branch returns, so a network that passes this check never reaches the tracking
        // below. isEnabled and isConnected are unwrapped with !!, so they must not return null.
        if (wifi.isEnabled()!!) {
            host.activity.startActivity(Intent(host.activity, WifiInfoActivity::class.java).also {
                // The network reaches WifiInfoActivity through the shared DialogHolder, not
                // intent extras. The holder is created once, under the lock, so concurrent clicks
                // share one instance.
                val holder = synchronized(DialogHolder.EMPTY) {
                    if (DialogHolder.instance == null) {
                        DialogHolder.instance = DialogHolder()
                    }
                    DialogHolder.instance
                }
                // The holder is filled and the flag set inside also, so both are done before
                // startActivity receives the intent.
                holder?.info = wifi
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
            return
        }

        if (wifi.isHidden()) {
            // wifi攻防 - 已存的WIFI列表点击
            val properties = JSONObject()
            try {
                properties.putOpt("status", "old")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            try {
                // Here encrypt follows isConnected: true is recorded as encrypted and false as
                // unencrypted.
                properties.putOpt(
                    "encrypt",
                    if (wifi.isConnected!!) "encrypted" else "unencrypted"
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            EventTracker.trackEvent("event_wifi_manage_list_click", properties)
            host.activity.wifiController?.remove(wifi)
            return
        }

        if (wifi.isConnected!!) { // 加密
            // wifi攻防 - 未存的WIFI列表点击
            val properties = JSONObject()
            try {
                properties.putOpt("status", "new")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            try {
                properties.putOpt("encrypt", "encrypted")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            EventTracker.trackEvent("event_wifi_manage_list_click", properties)

            // Each tap on an isConnected network builds a new dialog that replaces any earlier one
            // on the host.
            host.activity.passwordDialog = WifiPasswordDialog(host.activity)
            wifi.name()?.let { host.activity.passwordDialog!!.setTitle(it) } // 是wifi名
            host.activity.passwordDialog!!.wifiInfo = wifi
            host.activity.passwordDialog!!.listener = object: WifiPasswordDialog.Callback {
                override fun onPasswordEntered(password: String) {
                    // wifi攻防 - wifi密码弹框点击
                    EventTracker.trackEventWithProperty("event_wifi_manage_password_confrim_click")
                    // 密码非空，连接
                    if (!TextUtils.isEmpty(password)) {
                        host.activity.wifiController?.connect(wifi, password)
                    } else {
                        // The toast is posted through runOnUiThread, so it is shown on the main
                        // thread whichever thread calls the callback.
                        host.activity.runOnUiThread(object: Runnable {
                            override fun run() {
                                Toast.makeText(host.activity, "请输入密码", Toast.LENGTH_LONG).show()
                            }
                        })
                    }
                }

                override fun onTimeout() {
                    // 忘记当前配置的网络
                    val config = (host.activity.wifiController as WifiManagerController).wifiManager
                    // Forgetting needs both the controller's wifiManager and the SSID of
                    // WifiConfigs.configuration; if either is null, only release runs.
                    val configurationSSID = WifiConfigs.configuration?.SSID
                    if (config != null && configurationSSID != null) {
                        WifiConfigs.forgetNetwork(config, configurationSSID)
                    }
                    host.activity.wifiController?.release()
                }
            }
            // wifi攻防 - wifi密码弹框
            val properties2 = JSONObject()
            try {
                properties2.putOpt("source", "wifi_manage")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            EventTracker.trackEvent("event_wifi_manage_password_page_show", properties2)
            // setupWindow runs before the focus listener is attached, and the listener receives
            // the same dialog instance stored on the host.
            host.activity.passwordDialog!!.setupWindow()
            // 密码框焦点监听
            host.activity.passwordDialog!!.binding.passwordView.editText!!.setOnFocusChangeListener(FocusListener(host.activity.passwordDialog!!))
            return
        }

        // wifi攻防 - 未存的WIFI列表点击
        val properties = JSONObject()
        try {
            properties.putOpt("status", "new")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            properties.putOpt("encrypt", "unencrypted")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.trackEvent("event_wifi_manage_list_click", properties)
        // Reached only when isEnabled, isHidden and isConnected are all false, and tracked as a
        // new unencrypted network.
        host.activity.wifiController?.canConnect(wifi)
    }
}
