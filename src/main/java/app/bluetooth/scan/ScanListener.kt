/*
 * Turns discovery callbacks into ScanSession updates and ScanCallback calls. Each method returns
 * at once once session.stopped is true. Otherwise, starts are passed on, the finish is passed on
 * at most once, and each device is recorded once per address.
 */
package app.bluetooth.scan

import android.bluetooth.BluetoothDevice

class ScanListener(private val session: ScanSession) : DiscoveryReceiver.DiscoveryListener {
    var finishedNotified: Boolean = false

    override fun onDiscoveryStarted() {
        if (session.stopped) return

        session.callback.onScanStarted()
    }

    override fun onDiscoveryFinished() {
        if (session.stopped) return
        if (!finishedNotified) {
            finishedNotified = true
            session.callback.onScanFinished()
        }
    }

    override fun onDeviceFound(device: BluetoothDevice, rssi: Int) {
        if (session.stopped) return
        // A device reported again with an address already seen is ignored. Names that contain
        // CAMERA in any case go to the front of devices, and all others go to the end.
        if (!session.addresses.contains(device.address)) {
            session.addresses.add(device.address)
            val deviceName = device.name
            val isCamera = if (deviceName.isNullOrEmpty()) {
                false
            } else {
                deviceName.uppercase().contains("CAMERA")
            }
            if (isCamera) {
                session.devices.add(0, device)
            } else {
                session.devices.add(device)
            }

            session.callback.onDeviceFound(device.address)

            println("${"BluetoothScan: onUpdate "}${device.name}")
        }
    }
}
