package app.wifi.manager2

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.util.Log
import app.policy.AppBase
import app.wifi.NetworkListListener
import app.wifi.WifiNetwork
import app.wifi.WifiStateListener
import app.wifi.WifiToggleListener
import app.wifi.manager.WifiController
import app.wifi.manager.WifiDetails
import com.jalritec.module_wifi_manager.State
import u9a3.u9a3.u99e
import u9a3.u9a3.u9aa_2

class WifiViewModel : u99e(), WifiToggleListener,
    WifiStateListener, NetworkListListener {

    var monitor: WifiController? = null

    var scanResults : u9aa_2<List<WifiNetwork>?> = u9aa_2()
    var connected : u9aa_2<Boolean> = u9aa_2()
    var state : u9aa_2<State> = u9aa_2()
    var currentInfo : u9aa_2<WifiNetwork> = u9aa_2()

    /**
     * Registers this on all three listener lists; ষ removes the same three, so the calls must
     * pair.
     */
    fun attachMonitor(wifiController: WifiController?) {

        monitor = wifiController

        monitor?.wifiChangeListeners?.add(this)
        monitor?.wifiConnectListeners?.add(this)
        monitor?.wifiStateListeners?.add(this)

        // Initial state comes from the enabled flag; a live Wi-Fi connection found below overrides
        // it with CONNECTED.
        state.ফ(if (null != monitor && monitor!!.isWifiEnabled)
            State.ENABLED else State.DISABLED)


        Log.d("WifiManagerViewModel"," wifi size:${monitor?.networks?.size.toString()}")
        scanResults.ফ(monitor?.networks)

        // lazily created shared controller
        val controller = synchronized(WifiController.LOCK) {
            if (WifiController.instance == null) {
                WifiController.instance = WifiController(AppBase.getContext())
            }
            WifiController.instance
        }
        val wifiManager = controller?.wifiManager
        val connectionInfo = wifiManager?.connectionInfo
        if (connectionInfo != null && connectionInfo.supplicantState != SupplicantState.DISCONNECTED) {
            val wd = WifiDetails()
            wd.ssid = connectionInfo.ssid
            wd.isConnected = true
            val ip = connectionInfo.ipAddress
            val ipInt = String.format(
                "%d.%d.%d.%d",
                ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff
            )
            wd.ip = ipInt
            wd.password = ""
            currentInfo.ফ(wd)
        }

        try {
            // A null monitor throws here; the catch swallows it, leaving connected and state as
            // set above.
            val cm = monitor?.context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (networkInfo != null && networkInfo.isConnected) {
                connected.ফ(true)
                state.ফ(State.CONNECTED)
            }
        }catch (e: Exception){

        }
    }

    public override fun ষ() {


        monitor?.wifiChangeListeners?.remove(this)
        monitor?.wifiConnectListeners?.remove(this)
        monitor?.wifiStateListeners?.remove(this)
    }

    override fun onNetworksUpdated(networks: List<WifiNetwork>?) {
        if (networks != null) {
          // Only the first connected entry is refreshed with live SSID and IP; it must be a
          // WifiDetails for the cast below.
          val connectedNetwork = networks.firstOrNull { n -> n != null && n.isConnected }
            if (connectedNetwork == null){
                scanResults.ফ(networks)
               return
           }
            val cn = connectedNetwork as WifiDetails
            // lazily created shared controller
            val controller = synchronized(WifiController.LOCK) {
                if (WifiController.instance == null) {
                    WifiController.instance = WifiController(AppBase.getContext())
                }
                WifiController.instance
            }
            val wifiManager = controller?.wifiManager
            val connectionInfo = wifiManager?.connectionInfo
            if (connectionInfo != null){
                cn.ssid  = connectionInfo.ssid
                cn.isConnected = true
                val ip = connectionInfo.ipAddress
                val ipInt = String.format(
                    "%d.%d.%d.%d",
                    ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff
                )
                cn.ip = ipInt
            }
            currentInfo.ফ(cn)

        }

        // Also reached with null, and after currentInfo when a connected network exists.
        scanResults.ফ(networks)
    }

    override fun onStateChanged(state: State) {
        this.state.ফ(state)
    }

    override fun onEnabledChanged(enabled: Boolean) {
        // connected mirrors the flag. When disabled, state drops to UNCONNECTED only while Wi-Fi
        // stays enabled; otherwise it is left unchanged.
        connected.ফ(enabled)
        if (enabled)
            this.state.ফ(State.CONNECTED)
        else if (monitor != null && monitor!!.isWifiEnabled)
            state.ফ(State.UNCONNECTED)
    }
}
