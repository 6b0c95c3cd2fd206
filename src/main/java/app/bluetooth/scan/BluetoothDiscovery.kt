/*
 * Sets up classic Bluetooth discovery when the object is built. It gets the system adapter and
 * builds a main-thread Handler whose messages end the scan. It also registers a DiscoveryReceiver,
 * which is handed the listener, for discovery start, finish, found-device and scan-mode
 * broadcasts. stopDiscovery cancels an active adapter discovery, drops queued handler messages and
 * cancels scanJob.
 */
package app.bluetooth.scan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message

import kotlinx.coroutines.Job

/**
 *  蓝牙扫描。
 */
class BluetoothDiscovery(ctx: Context, listener: DiscoveryReceiver.DiscoveryListener) {
    var bluetoothManager: BluetoothManager
    var bluetoothAdapter: BluetoothAdapter
    val handler: Handler

    var scanJob: Job? = null

    var receiver: DiscoveryReceiver? = null

    init {
        this.bluetoothManager = ctx.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        this.bluetoothAdapter = bluetoothManager.adapter
        // Any message this handler receives first stops discovery and then reports the finish to
        // the listener, in that order. Returning false leaves the message not marked as handled.
        this.handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                stopDiscovery()
                listener.onDiscoveryFinished()
                return false
            }

        })

        // receiver starts as null, so this block runs once per instance and registers one
        // receiver.
        if (receiver == null) {
            receiver = DiscoveryReceiver(listener)

            // 注册接收广播
            val filter = IntentFilter()

            // 代表扫描的开始
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            // 代表扫描的结束
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            // 代表搜索到新的设备，
            // 用于接收搜索到新设备的返回
            filter.addAction(BluetoothDevice.ACTION_FOUND)
            // 代表扫描模式的改变
            filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED)

            ctx.registerReceiver(receiver, filter)
        }
    }

    /**
     * 停止蓝牙搜索。
     */
    fun stopDiscovery() {
        // 如果已经开启蓝牙搜索
        if (bluetoothAdapter.isDiscovering) {
            // 那么停止搜索
            bluetoothAdapter.cancelDiscovery()
        }
        // Drops any queued message with what 0, so a stop that is still waiting cannot fire
        // onDiscoveryFinished after the scan is stopped by hand.
        handler.removeMessages(0)

        scanJob?.cancel()
    }
}
