/*
 * Reads the current Wi-Fi name, access-point ID and cell location, registers a connectivity
 * receiver, and decides when a Wi-Fi protection prompt is due. One lazily created instance holds
 * the Wi-Fi service handle and two fields that other code must set first: registerReceiver2 does
 * nothing until listener is set, and shouldShowProtect returns true only after protectPending is
 * set. shouldShowProtect calls getSsid and records each newly seen name in preferences.
 */
package com.jalritec.module_base.network

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.telephony.gsm.GsmCellLocation
import android.text.TextUtils
import app.policy.AppBase
import app.network.NetworkChangeListener
import app.network.NetworkChangeReceiver
import app.common.prefs.PreferenceStore
import androidx.core.content.ContextCompat
import java.util.HashSet

class WifiInfoManager private constructor() {
    companion object{
        val instances by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WifiInfoManager()
        }

        @JvmStatic
        fun getInstance():WifiInfoManager{
            return instances
        }
    }

    /**
     * Fetched at construction; getSsid fetches it again if it is null.
     */
    var wifiManager: WifiManager?=null
    @JvmField
    var stateReceiver: NetworkChangeReceiver? = null
    @JvmField
    var listener: NetworkChangeListener? = null
    @JvmField
    var protectPending = false

    init {
        wifiManager = AppBase.getContext().applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    /**
     * Returns a text description of the serving cell when fine location is granted, otherwise an
     * empty string. Phone type 2 is read as CDMA and 1 as GSM; any other type uses the location's
     * own text. Any exception, including a failed cast, is printed and gives an empty string.
     */
    @SuppressLint("MissingPermission", "UseCompatLoadingForDrawables")
    fun getCellInfo(): String {
        val telephonyManager =
            AppBase.getContext().applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        try {
            if (ContextCompat.checkSelfPermission(
                    AppBase.getContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (telephonyManager.phoneType == 2) {
                    (telephonyManager.cellLocation as CdmaCellLocation).apply {
                        return "CDMA: [mBaseStationId: ${this.baseStationId}, mBaseStationLatitude: ${this.baseStationLatitude}, mBaseStationLongitude: ${this.baseStationLongitude}, mSystemId: ${this.systemId}, mNetworkId: ${this.networkId}]"
                    }
                } else if (telephonyManager.phoneType == 1) {
                    (telephonyManager.cellLocation as GsmCellLocation).apply {
                        return "GSM: [mLac: ${this.lac}, mCid: ${this.cid}, mPsc: ${this.psc}]"
                    }
                } else {
                    return telephonyManager.cellLocation?.toString() ?: ""
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Registers one receiver for Wi-Fi state, network state and connectivity changes, wrapping the
     * current listener. If listener is null nothing is registered and a later call can still
     * register; once registered, further calls do nothing.
     */
    fun registerReceiver2(){
        if(stateReceiver==null){
            synchronized(this){
                // Checked again under the lock so two threads cannot both register.
                if(stateReceiver==null && listener!=null){
                    stateReceiver = NetworkChangeReceiver(listener!!)

                    val intentFilter = IntentFilter()
                    intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
                    intentFilter.addAction("android.net.wifi.STATE_CHANGE")
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")

                    AppBase.getContext().registerReceiver(stateReceiver, intentFilter)
                }
            }
        }
    }


    //记录当前Wifi名称；有待显示的防护提示且距上次显示超过一小时时返回true
    fun  shouldShowProtect():Boolean{
        val preferences = PreferenceStore.preferences
        val ssidSet:MutableSet<String>? = preferences.getStringSet("sp_wifi_store_name", HashSet<String>())

        // Reads as 0 when no prompt has been shown yet, so the first pending call passes the hour
        // check.
        val connectTime:Long = PreferenceStore.getLong("sp_wifi_protect_show_time", 0)
        var currentTime = System.currentTimeMillis()
        var ssid = getSsid()
        // All unknown networks are stored under one fixed substitute name.
        if(TextUtils.equals(ssid,"<unknown ssid>")){
                ssid = "\u5f53\u524dWifi\u7f51\u7edc"
        }

        if(ssidSet!=null && !ssidSet.contains(ssid)){
            // Adds to a copy and writes the copy back, leaving the set that was read unchanged.
            val newSsidSet = HashSet<String>(ssidSet)
            newSsidSet.add(ssid)
            preferences.edit().putStringSet("sp_wifi_store_name", newSsidSet).apply()
        }

        // Example: last shown at time 0 and pending, a call after 59 minutes returns false and
        // keeps the flag; one after 61 minutes (3,660,000 ms above 3,600,000) stores the new time,
        // clears the flag and returns true.
        if( protectPending && (currentTime-connectTime)>60*60*1000){
            PreferenceStore.putLong("sp_wifi_protect_show_time", currentTime)
            protectPending = false
            return true
        }

        return false

    }


    @SuppressLint("WifiManagerPotentialLeak", "ConstantLocale")
    fun getSsid(): String {
        val unKnownSsid = "<unknown ssid>"
        if (wifiManager == null) {
            wifiManager = AppBase.getContext().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
        val wifiManager = wifiManager
        var ssid: String  = unKnownSsid
        if (wifiManager != null) {
            val wifiInfo: WifiInfo? = wifiManager.connectionInfo
            if (wifiInfo != null) {
                ssid =  wifiInfo.ssid.replace("\"", "")
                if (ssid.replace("\"", "").contains(unKnownSsid)) {
                    ssid = unKnownSsid
                    val connectivityManager: ConnectivityManager =
                        AppBase.getContext().applicationContext
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val info: NetworkInfo =
                        connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
                    val extraInfo = info.extraInfo
                    if (extraInfo != null) {
                        if (extraInfo.contains("null") || extraInfo.contains(unKnownSsid)) {
                            return ssid
                        } else {
                            var tempSSID:String = extraInfo
                            if (tempSSID.startsWith("\"")) {
                                tempSSID = tempSSID.substring(1)
                            }
                            // Example: extra info "\"Home\"" gives Home; "\"Home" (no closing
                            // quote) is returned at once as Home.
                            ssid = if (tempSSID.endsWith("\"")) {
                                tempSSID.substring(0, tempSSID.length - 1)
                            } else {
                                return tempSSID
                            } //SSID外围有双引号
                        }
                    }
                }
            }
        }
        return ssid
    }

    /**
     * Fetches the Wi-Fi service on each call rather than using the cached field, and returns an
     * empty string when the BSSID is null.
     */
    fun getBssid():String{
        val wifiManager: WifiManager? = AppBase.getContext().applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo:WifiInfo = wifiManager!!.connectionInfo
        return wifiInfo.bssid ?: ""
    }


}
