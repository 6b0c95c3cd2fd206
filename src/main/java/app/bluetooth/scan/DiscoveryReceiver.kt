/*
 * Broadcast receiver for Bluetooth discovery. It turns the started, finished and found intents
 * into calls on its listener; any other action is ignored.
 */
package app.bluetooth.scan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hands the discovery broadcasts to the listener. */
class DiscoveryReceiver(private val listener: DiscoveryListener) : BroadcastReceiver() {
    interface DiscoveryListener {
        fun onDiscoveryStarted()
        fun onDiscoveryFinished()
        fun onDeviceFound(device: BluetoothDevice, rssi: Int)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            BluetoothAdapter.ACTION_DISCOVERY_STARTED -> listener.onDiscoveryStarted()
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> listener.onDiscoveryFinished()
            BluetoothDevice.ACTION_FOUND -> {
                // A found intent without a device is dropped and no callback fires.
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                if (device != null) {
                    // When the RSSI extra is missing, Short.MIN_VALUE (-32768) is passed instead.
                    listener.onDeviceFound(device, intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE).toInt())
                }
            }
        }
    }
}
