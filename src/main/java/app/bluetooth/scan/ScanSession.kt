/*
 * Keeps one scan's shared state in a ViewModel: the stop flag, the UI callback, and the found
 * devices with their addresses.
 */
package app.bluetooth.scan

import android.bluetooth.BluetoothDevice

import androidx.lifecycle.ViewModel

class ScanSession : ViewModel() {
    var stopped = false
    lateinit var callback: ScanCallback
    var discovery: BluetoothDiscovery? = null
    var devices: ArrayList<BluetoothDevice> = ArrayList()
    var addresses: ArrayList<String> = ArrayList()
    /**
     * Built with this session, so it reads stopped and fills devices and addresses here. callback
     * must be set before any event arrives.
     */
    val listener = ScanListener(this)

    /**
     *  扫描回调。
     */
    interface ScanCallback {
        fun onScanStarted()
        fun onScanFinished()
        fun onDeviceFound(address: String)
    }
}
