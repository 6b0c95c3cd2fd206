/*
 * ViewModel that mirrors WiFi status into LiveData for the UI. attachMonitor stores the
 * controller, registers this object as its listener and seeds state, scanResults, currentInfo and
 * connected from the controller, the shared WifiController.instance and ConnectivityManager.
 * Afterwards the callbacks keep those values current, and onCleared unregisters.
 */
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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WifiViewModel : ViewModel(), WifiToggleListener,
    WifiStateListener, NetworkListListener {

    var monitor: WifiController? = null

    var scanResults : MutableLiveData<List<WifiNetwork>?> = MutableLiveData()
    var connected : MutableLiveData<Boolean> = MutableLiveData()
    var state : MutableLiveData<State> = MutableLiveData()
    var currentInfo : MutableLiveData<WifiNetwork> = MutableLiveData()

    /**
     * Registers this on all three listener lists; onCleared removes the same three, so the calls must
     * pair.
     */
    fun attachMonitor(wifiController: WifiController?) {

        monitor = wifiController

        monitor?.wifiChangeListeners?.add(this)
        monitor?.wifiConnectListeners?.add(this)
        monitor?.wifiStateListeners?.add(this)

        // Starts as ENABLED or DISABLED from the radio; the ConnectivityManager check below may
        // raise it to CONNECTED.
        state.value = if (null != monitor && monitor!!.isWifiEnabled)
            State.ENABLED else State.DISABLED


        Log.d("WifiManagerViewModel"," wifi size:${monitor?.networks?.size.toString()}")
        scanResults.value = monitor?.networks

        // lazily created shared controller
        val controller = synchronized(WifiController.lock) {
            if (WifiController.instance == null) {
                WifiController.instance = WifiController(AppBase.getContext(), null)
            }
            WifiController.instance
        }
        val wifiManager = controller?.wifiManager
        val connectionInfo = wifiManager?.connectionInfo
        if (connectionInfo != null && connectionInfo.supplicantState != SupplicantState.DISCONNECTED) {
            val wd = WifiDetails()
            wd.ssid = connectionInfo.ssid
            wd.isEnabled = true
            val ip = connectionInfo.ipAddress
            // ipAddress holds the first octet in its lowest byte, so 0x0101A8C0 formats as
            // 192.168.1.1.
            val ipInt = String.format(
                "%d.%d.%d.%d",
                ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff
            )
            wd.ip = ipInt
            wd.password = ""
            currentInfo.value = wd
        }

        try {
            // With a null monitor the !! throws, and the empty catch swallows that and any other
            // failure here, so connected and state keep their earlier values.
            val cm = monitor?.context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (networkInfo != null && networkInfo.isConnected) {
                connected.value = true
                state.value = State.CONNECTED
            }
        }catch (e: Exception){

        }
    }

    public override fun onCleared() {


        monitor?.wifiChangeListeners?.remove(this)
        monitor?.wifiConnectListeners?.remove(this)
        monitor?.wifiStateListeners?.remove(this)
    }

    override fun onNetworksUpdated(networks: List<WifiNetwork>?) {
        if (networks != null) {
          // The first non-null enabled entry is taken as the current network; when none is enabled
          // only scanResults is updated.
          val connectedNetwork = networks.firstOrNull { n -> n != null && n.isEnabled }
            if (connectedNetwork == null){
                scanResults.value = networks
               return
           }
            // The cast requires that entry to be a WifiDetails; its ssid and ip are overwritten in
            // place, so the same object inside networks changes too.
            val cn = connectedNetwork as WifiDetails
            // lazily created shared controller
            val controller = synchronized(WifiController.lock) {
                if (WifiController.instance == null) {
                    WifiController.instance = WifiController(AppBase.getContext(), null)
                }
                WifiController.instance
            }
            val wifiManager = controller?.wifiManager
            val connectionInfo = wifiManager?.connectionInfo
            if (connectionInfo != null){
                cn.ssid  = connectionInfo.ssid
                cn.isEnabled = true
                val ip = connectionInfo.ipAddress
                val ipInt = String.format(
                    "%d.%d.%d.%d",
                    ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff
                )
                cn.ip = ipInt
            }
            currentInfo.value = cn

        }

        // Also reached for a null list, which is then posted as null.
        scanResults.value = networks
    }

    override fun onStateChanged(state: State) {
        this.state.value = state
    }

    override fun onEnabledChanged(enabled: Boolean) {
        connected.value = enabled
        // A disconnect reports UNCONNECTED only while WiFi is still on; otherwise state keeps its
        // last value.
        if (enabled)
            this.state.value = State.CONNECTED
        else if (monitor != null && monitor!!.isWifiEnabled)
            state.value = State.UNCONNECTED
    }
}
