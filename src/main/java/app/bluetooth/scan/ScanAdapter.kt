/*
 * Shows a mixed list of Bluetooth devices, ad views and String tip rows in a RecyclerView.
 * getItemViewType picks each entry's view type from its runtime class. onCreateViewHolder inflates
 * a data-binding layout for that type. onBindViewHolder then fills the holder by matching the
 * holder's class and checking the entry's class again.
 */
package app.bluetooth.scan

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.seldavel.server.ctsnet.R

import androidx.databinding.DataBindingUtil

import app.ui.binding.ItemBottomTipBinding2
import app.ui.binding.ItemScanResultBinding2
import app.ui.binding.ItemAdHolderBinding

import ads.api.AdsView

import app.wifi.oui.OuiCache

internal class ScanAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds BluetoothDevice, AdsView and String entries side by side; an entry of any other class
     * gets view type 0.
     */
    var items: ArrayList<Any> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 0 and 1 both fall to the else branch, so devices and unknown entries share the
        // scan-result layout; only types 2 and 3 get their own layouts.
        return when (viewType) {
            2 -> {
                val binding = DataBindingUtil.inflate<ItemAdHolderBinding>(inflater, R.layout.item_ad_holder, parent, false)
                val itemView = binding.root
                WifiListHolder(itemView, binding)
            }
            3 -> {
                val binding = DataBindingUtil.inflate<ItemBottomTipBinding2>(inflater, R.layout.item_bottom_tip, parent, false)
                val itemView = binding.root
                WifiRecordHolder(itemView, binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ItemScanResultBinding2>(inflater, R.layout.item_scan_result, parent, false)
                val itemView = binding.root
                WifiItemHolder(itemView, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch checks the entry's type again, so an entry that does not match its holder
        // leaves that holder as it was.
        when (holder) {
            is WifiItemHolder -> {
                val wifiItem = items[position]
                if (wifiItem is BluetoothDevice) {
                    val deviceName = wifiItem.name
                    // A vendor name found by the MAC prefix wins over the raw name; "未知设备" is
                    // shown only when both are empty.
                    val result = OuiCache.vendorFor(wifiItem.address)
                    if (result.isNullOrEmpty()) {
                        if (wifiItem.name.isNullOrEmpty()) {
                            holder.callback.equipName.text = "未知设备"
                        } else {
                            holder.callback.equipName.text = wifiItem.name
                        }
                    } else {
                        holder.callback.equipName.text = result
                    }

                    // With no address the description row is hidden; the VISIBLE branch shows it
                    // again when a holder that was hidden is reused.
                    if (wifiItem.address.isNullOrEmpty()) {
                        holder.callback.equipDesc.visibility = View.GONE
                    } else {
                        holder.callback.equipDesc.text = wifiItem.address
                        holder.callback.equipDesc.visibility = View.VISIBLE
                    }

                    println("${"BluetoothScan : "}${wifiItem.getName()}, $result")

                    // The camera test reads the same source as the title. For example, with no
                    // vendor and the name "Front Camera", the upper-case form "FRONT CAMERA"
                    // matches and the webcam icon is shown. The name "cam-01" becomes "CAM-01",
                    // which does not match.
                    val isCamera = if (result.isNullOrEmpty()) {
                        if (wifiItem.name.isNullOrEmpty()) {
                            false
                        } else {
                            wifiItem.name.uppercase().contains("CAMERA")
                        }
                    } else {
                        result.uppercase().contains("CAMERA")
                    }
                    if (isCamera) {
                        holder.callback.equipIcon.setImageResource(R.drawable.ic_webcam)
                    } else {
                        // Otherwise the major device class is compared with the holder's largeSize
                        // and smallSize. A null Bluetooth class, or any other value, gets the
                        // generic Bluetooth icon.
                        val bluetoothClass  = wifiItem.getBluetoothClass()
                        val deviceClass = bluetoothClass?.getMajorDeviceClass()
                        when (deviceClass) {
                            holder.largeSize -> {
                                holder.callback.equipIcon.setImageResource(R.drawable.ic_phone)
                            }

                            holder.smallSize -> {
                                holder.callback.equipIcon.setImageResource(R.drawable.ic_computer)
                            }

                            else -> {
                                holder.callback.equipIcon.setImageResource(R.drawable.ic_bluetooth)
                            }
                        }
                    }
                }
            }

            is WifiListHolder -> {
                val wifiItem = items[position]
                if (wifiItem is AdsView) {
                    // The ad view is added only to an empty container, so binding the same holder
                    // again does not attach a second copy. A reused holder keeps the ad it already
                    // holds.
                    if (holder.callback.adContainer.childCount <= 0) {
                        wifiItem.setTag(WifiItemTag())

                        holder.callback.adContainer.addView(wifiItem.view)
                    }
                }
            }

            is WifiRecordHolder -> {

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // 视图类型：2 广告，1 设备条目，3 底部提示，其余为 0
        return when (items[position]) {
            is AdsView -> 2

            is BluetoothDevice -> 1

            is String -> 3

            else -> 0
        }
    }
}
